/*
 * Builds a live view of one user's exam practice from the local cache. It reads the signed-in
 * user's ids, loads the exam row, then that exam's current part, then the part's questions, and
 * joins them with the user name into one ExamDetailsEntity. Each step uses switchMap, so a new
 * emission from the exam or part stream drops the old inner streams and reloads everything below
 * it. The flatMapIf step checks for a NOT_STARTED exam: that branch writes the exam back as
 * IN_PROGRESS and then emits the same entity, and the other branch emits it unchanged.
 */
package com.cysalor.practice.modules.questions_practice.exams.core.data.repository

import com.cysalor.practice.core.cache.database.exams.PracticeStatus
import com.cysalor.practice.core.cache.database.exams.dto.ExamDto
import com.cysalor.practice.core.cache.database.exams.dto.PartDto
import com.cysalor.practice.core.cache.database.exams.dto.QuestionDto
import com.cysalor.practice.core.cache.source.ExamsLocalDS
import com.cysalor.practice.core.cache.source.PartsLocalDS
import com.cysalor.practice.core.cache.source.QuestionsLocalDS
import com.cysalor.practice.core.download.engine.domain.interactor.flatMapIf
import com.cysalor.practice.modules.questions_practice.exams.core.contract.ExamsDependenciesContract
import com.cysalor.practice.modules.questions_practice.exams.core.data.model.mapper.toExamDto
import com.cysalor.practice.modules.questions_practice.exams.core.data.model.mapper.toExamEntity
import com.cysalor.practice.modules.questions_practice.exams.core.data.model.mapper.toPartEntity
import com.cysalor.practice.modules.questions_practice.exams.core.domain.entity.ExamDetailsEntity
import com.cysalor.practice.modules.questions_practice.exams.core.domain.entity.param.ExamDetailsParam
import com.cysalor.practice.modules.questions_practice.exams.core.domain.repository.ExamRepository
import io.reactivex.rxjava3.core.Flowable
import javax.inject.Inject

/**
 *
 * The repository implementation to access the exam practice from the local cache
 *
 */
class ExamRepositoryImpl @Inject constructor(
    val examsLocalDS: ExamsLocalDS,
    private val partsLocalDS: PartsLocalDS,
    private val questionsLocalDS: QuestionsLocalDS,
    private val examsDependenciesContract: ExamsDependenciesContract
    ) : ExamRepository {

    /**
     *
     * Get exam practice
     * - exam
     * - exam part
     * - part questions
     *
     * Get user data to look up the exam
     */
    override fun getExamPractice(examPracticeParam: ExamDetailsParam): Flowable<ExamDetailsEntity> {
        // flatMapPublisher turns the user-data result into the returned Flowable, so nothing is
        // read from the cache until user data arrives. The destructuring is positional: the first
        // component is userId, the second profileId and the third userName.
        return examsDependenciesContract.getUserData().flatMapPublisher { (userId, profileId, userName) ->
            val activeExam = getExam(
                userId,
                profileId,
                examPracticeParam.unitId,
                examPracticeParam.examIdentifier
            ).switchMap { examDto ->

                getPart(examDto.ID, examDto.currentPart).switchMap { part ->
                    getQuestions(part.ID)
                        .map {
                            // The unit and exam names come from the request parameter, not the
                            // cache. The part entity is built with the question list just loaded
                            // for it.
                            ExamDetailsEntity(
                                examDto.toExamEntity(examPracticeParam.unitName, examPracticeParam.examsName),
                                part.toPartEntity(it),
                                userName
                            )
                        }
                }
            }.flatMapIf(
                predicate = { it.examEntity.examStatus == PracticeStatus.NOT_STARTED },
                ifMapper = {
                    examsLocalDS.updateExam(
                        it.examEntity.toExamDto(
                            userId,
                            profileId
                        ).copy(status = PracticeStatus.IN_PROGRESS)
                    )
                    .andThen(Flowable.just(it))
                },
                elseMapper = {
                    Flowable.just(it)
                }
            )

            // The status update sits inside this chain, so it runs only once someone subscribes to
            // the returned Flowable.
            return@flatMapPublisher activeExam
        }
    }

    private fun getExam(
        userId: String,
        profileId: String,
        unitId: String,
        examIdentifier: String
    ): Flowable<ExamDto> {
        return examsLocalDS.getExam(userId, profileId, unitId, examIdentifier)
    }

    /**
     * Called with examDto.ID and examDto.currentPart, so the part loaded follows the progress
     * stored on the exam row.
     */
    private fun getPart(userExamId: Int, currentPart: Int): Flowable<PartDto> {
        return partsLocalDS.getPart(userExamId, currentPart)
    }

    /**
     * Called with part.ID, so questions always belong to the part just loaded.
     */
    private fun getQuestions(userPartIdentifier: Int): Flowable<List<QuestionDto>> {
        return questionsLocalDS.getQuestions(userPartIdentifier)
    }
}
