/*
 * Keeps the local exam cache in step with the remote service and then streams the cached exams for
 * a unit. getAllExams runs three steps in a fixed order: it records the questions engine row, then
 * the unit row, then syncs remote exams into the local store. Only after all three finish does it
 * subscribe to the local exams stream. New or newer-submitted remote exams are written as exam,
 * part and question rows, linked by the ids the local store returns on insert. User and profile
 * ids come from the courses contract.
 */
package com.cysalor.practice.modules.questions_practice.exams.list.data.repository

import com.cysalor.practice.base.data.repository.PracticeRepository
import com.cysalor.practice.core.cache.database.engine.EngineStatus
import com.cysalor.practice.core.cache.database.engine.dto.EngineDto
import com.cysalor.practice.core.cache.database.exams.dto.ExamDto
import com.cysalor.practice.core.cache.database.exams.dto.PartDto
import com.cysalor.practice.core.cache.database.exams.dto.QuestionDto
import com.cysalor.practice.core.cache.source.EngineLocalDs
import com.cysalor.practice.core.cache.source.ExamsLocalDS
import com.cysalor.practice.core.cache.source.PartsLocalDS
import com.cysalor.practice.core.cache.source.QuestionsLocalDS
import com.cysalor.practice.core.cache.source.UnitsLocalDS
import com.cysalor.practice.core.download.core.domain.entity.EngineType
import com.cysalor.practice.modules.courses.core.contract.CoursesDependenciesContract
import com.cysalor.practice.modules.questions_practice.exams.core.data.model.mapper.toExamEntity
import com.cysalor.practice.modules.questions_practice.exams.core.domain.entity.ExamEntity
import com.cysalor.practice.modules.questions_practice.exams.list.data.model.Exam
import com.cysalor.practice.modules.questions_practice.exams.list.data.model.ExamDtoParam
import com.cysalor.practice.modules.questions_practice.exams.list.data.model.ExamsResponse
import com.cysalor.practice.modules.questions_practice.exams.list.data.model.Part
import com.cysalor.practice.modules.questions_practice.exams.list.data.model.mapper.toExamDto
import com.cysalor.practice.modules.questions_practice.exams.list.data.model.mapper.toPartDto
import com.cysalor.practice.modules.questions_practice.exams.list.data.model.mapper.toQuestionSectionDto
import com.cysalor.practice.modules.questions_practice.exams.list.data.model.mapper.toUnitDto
import com.cysalor.practice.modules.questions_practice.exams.list.data.source.ExamsRemoteDs
import com.cysalor.practice.modules.questions_practice.exams.list.domain.entity.ExamsDataEntity
import com.cysalor.practice.modules.questions_practice.exams.list.domain.entity.param.ExamsDataParam
import com.cysalor.practice.modules.questions_practice.exams.list.domain.repository.ExamsRepository
import com.cysalor.practice.core.extensions.flatMapCompletableIf
import com.cysalor.rx.core.extension.flatMapPublisher

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

import timber.log.Timber

class ExamsRepositoryImpl @Inject constructor(
    private val examsRemoteDs: ExamsRemoteDs,
    private val examsLocalDS: ExamsLocalDS,
    private val uniLocalDS: UnitsLocalDS,
    private val partsLocalDS: PartsLocalDS,
    private val questionsLocalDS: QuestionsLocalDS,
    private val engineLocalDs: EngineLocalDs,
    private val homeDependenciesContract: CoursesDependenciesContract
) : PracticeRepository(), ExamsRepository {

    /**
     * Each Completable must finish before the next step starts, so the exam list is never read
     * before the engine, unit and exam rows are written. An error in insertEngine or in the exam
     * sync ends the stream without emitting.
     */
    override fun getAllExams(examsDataParam: ExamsDataParam): Flowable<ExamsDataEntity> {
        return insertEngine(examsDataParam).flatMapPublisher {
            insertUnit(examsDataParam)
                .toSingleDefault(Unit)
                .flatMapPublisher {
                    getExamsDataEntity(examsDataParam)
                }
        }
    }

    private fun getEngine(type: String): Maybe<EngineDto> = engineLocalDs.getEngine(type)

    private fun insertEngine(
        examsDataParam: ExamsDataParam
    ): Completable {

        val engine = EngineDto(
            EngineType.QUESTIONS_ENGINE.type,
            EngineStatus.NOT_DOWNLOADED,
            examsDataParam.engineMd5
        )
        // A missing engine row becomes a blank DTO so the decision closure still receives a value.
        // Without it, an empty Maybe would complete and skip the decision. When the insert branch
        // is taken, it stores a NOT_DOWNLOADED questions engine carrying the param's engineMd5.
        return getEngine(EngineType.QUESTIONS_ENGINE.type).defaultIfEmpty(
            EngineDto("", EngineStatus.NOT_DOWNLOADED, "")
        ).flatMapCompletableIf(
            ExamsRepositoryImplInsertEngineClosure(examsDataParam),
            { engineLocalDs.insertEngine(engine) },
            ExamsRepositoryImplInsertEngineClosure3
        )
    }

    private fun insertAllExams(
        scheme: String, unitId: String,
        courseId: String
    ): Completable {

        // getUserData supplies a pair whose first value is used as the user id and second as the
        // profile id. The courseId is passed only to the remote call.
        return homeDependenciesContract.getUserData().flatMapCompletable {
            val userId = it.first
            val profileId = it.second

            // Only the first local snapshot is compared against the response; firstOrError fails
            // if the local stream completes without emitting. The filtered list then goes to the
            // closures, and only the middle closure receives the ids and scheme needed for
            // writing.
            getRemoteExams(userId, courseId, unitId).flatMapCompletable { examsResponse ->

                val examFlowable = examsLocalDS.getExams(userId, profileId, unitId).firstOrError()
                    .doOnError { error ->
                        Timber.e("exam remote error $error")
                    }.flatMap { exams ->
                        Single.just(checkForUpdatedSubmittedExams(exams, examsResponse.exams))
                    }
                    .doOnError { error ->
                        Timber.e("exam flatMap error $error")
                    }
                examFlowable.flatMapCompletableIf(
                    ExamsRepositoryImplInsertAllExamsClosure1x1x4,
                    ExamsRepositoryImplInsertAllExamsClosure1x1x5(this, userId, profileId, unitId, scheme),
                    ExamsRepositoryImplInsertAllExamsClosure1x1x6
                )
            }
        }
    }

    private fun getRemoteExams(
        userId: String, courseId: String, unitId: String
    ): Single<ExamsResponse> {

        // Wraps the remote Single with the base class's execute, passing two closures whose
        // handling is not shown here.
        return execute(examsRemoteDs.getExams(userId, courseId, unitId),
            ExamsRepositoryImplGetRemoteExamsClosure) { ExamsRepositoryImplGetRemoteExamsClosure2(it) }
    }

    // Keeps remote exams missing locally or submitted later than the local copy, taking over the local ids.
    private fun checkForUpdatedSubmittedExams(exams: List<ExamDto>, exam: List<Exam>) = exam.filter { item ->
        val p = exams.find { it.examIdentifier == item.examIdentifier }
        // This assignment runs for every remote item, including ones the filter drops, so every
        // response object gets its id overwritten. Items with no local match get id 0.
        item.id = p?.ID ?: 0
        // Missing dates count as 0L. Local 100 and remote 200 gives 100 >= 200 false, so the item
        // is kept. Local 200 and remote 100 is dropped. If both dates are null, 0 >= 0 holds, so
        // the item is dropped.
        val check = p != null && (p.submissionDate ?: 0L) >= (item.submissionDate ?: 0L)
        check.not()
    }

    internal fun insertExamsWithPartsWithQuestions(
        exams: List<Exam>,
        examDtoParam: ExamDtoParam
    ): Completable {
        // Exams and their parts are inserted through flatMapCompletable, which may run inserts
        // concurrently, so row order is not guaranteed. The first failed insert fails the whole
        // Completable. An empty list completes at once.
        return Flowable.fromIterable(exams)
            .flatMapCompletable { exam ->
                val examDto = exam.toExamDto(examDtoParam)
                // The id returned from the exam insert becomes the foreign key passed to
                // toPartDto, so each part must be written after its exam.
                examsLocalDS.insertExam(examDto)
                    .doOnError { error ->
                        Timber.e("insertExam error $error")
                    }.flatMapCompletable { examId ->
                        Flowable.fromIterable(exam.parts)
                            .flatMapCompletable { part ->
                                insertPartsWithQuestions(
                                    part.toPartDto(examId), getQuestionsDto(part)
                                )
                            }
                    }
            }
    }

    private fun insertPartsWithQuestions(partDto: PartDto, questionsDto: List<QuestionDto>) =
        partsLocalDS.insertPart(partDto).flatMapCompletable { partId ->
            questionsLocalDS.insertAllQuestions(questionsDto.map {
                // Each question is tied to its part through the returned part id, narrowed from
                // Long to Int.
                it.copy(userPartIdentifier = partId.toInt())
            })
        }

    /**
     * Flattens every section's questions into one list, keeping section order and then question
     * order. Each question gets 0 as its first mapper argument, plus its section's type and title.
     * A null title falls back to "No Question Title".
     */
    private fun getQuestionsDto(part: Part): List<QuestionDto> {

        val questions = mutableListOf<QuestionDto>()

        part.questionsSection.forEach {
            questions.addAll(
                it.questions.map { question ->
                    question.toQuestionSectionDto(
                        0,
                        it.questionsSectionType,
                        it.questionSectionTitle ?: "No Question Title"
                    )
                }.toMutableList()
            )
        }

        return questions
    }

    /**
     * Returns a stream rather than a single read, so later emissions from the local data source
     * keep reaching the caller.
     */
    private fun getCashedExams(unitId: String, unitName: String, examsName: String): Flowable<List<ExamEntity>> =
        homeDependenciesContract.getUserData()
            .flatMapPublisher { data ->
                val userID = data.first
                val profileId = data.second
                examsLocalDS.getExams(userID, profileId, unitId).map {
                    it.map { itemExam ->
                        itemExam.toExamEntity(
                            unitName,
                            examsName
                        )
                    }
                }
            }

    private fun getExamsDataEntity(examsDataParam: ExamsDataParam): Flowable<ExamsDataEntity> {

        return insertAllExams(
            examsDataParam.scheme,
            examsDataParam.unitId,
            examsDataParam.courseId
        ).flatMapPublisher {
            // Every emission of cached exams is paired with the same param fields, such as
            // purchase state, URLs and MD5 values.
            getCashedExams(examsDataParam.unitId, examsDataParam.unitName, examsDataParam.examsName).map { item ->
                examsDataParam.run {
                    ExamsDataEntity(
                        isPurchased = isPurchased,
                        timestamp = timestamp,
                        questionMd5 = questionMd5,
                        questionUrl = questionUrl,
                        engineUrl = engineUrl,
                        engineMd5 = engineMd5,
                        exams = item
                    )
                }
            }
        }
    }

    private fun insertUnit(examsDataParam: ExamsDataParam): Completable {
        // onErrorResumeNext makes any failure, in the lookup or in either branch, fall back to
        // inserting the unit built from the param.
        return uniLocalDS.getUnit(examsDataParam.unitId).flatMapCompletableIf(
            ExamsRepositoryImplInsertUnitClosure(examsDataParam),
            { uniLocalDS.insertUnit(examsDataParam.toUnitDto()) },
            ExamsRepositoryImplInsertUnitClosure3
        ).onErrorResumeNext { uniLocalDS.insertUnit(examsDataParam.toUnitDto()) }
    }
}
