/*
 * Builds a course unit's sections view by fetching sections remotely and storing engines, units,
 * lessons and flashcard logs in local storage. getSections fetches the section data from the
 * server with the user's identifiers, then getLessons registers the questions engine, makes sure
 * the unit row exists, merges new or newer lessons into the cache and streams the cached lessons.
 * The user pair from CoursesDependenciesContract.getUserData() gives the userId (first) and the
 * profileId (second) for every remote and local query. updateLesson takes a separate path: it
 * fetches one lesson's details and writes them onto an existing cached lesson row.
 */
package com.cysalor.practice.modules.courses.sections.data.repository

import com.cysalor.practice.base.data.model.PracticeResponse
import com.cysalor.practice.base.data.repository.PracticeRepository
import com.cysalor.practice.core.cache.database.engine.EngineStatus
import com.cysalor.practice.core.cache.database.engine.dto.EngineDto
import com.cysalor.practice.core.cache.database.flashcards.dto.FlashcardsLogsDto
import com.cysalor.practice.core.cache.database.lessons.dto.LessonDto
import com.cysalor.practice.core.cache.source.EngineLocalDs
import com.cysalor.practice.core.cache.source.LessonsLocalDS
import com.cysalor.practice.core.cache.source.UnitsLocalDS
import com.cysalor.practice.core.cache.source.UserFlashcardsLogsDS
import com.cysalor.practice.core.download.core.domain.entity.EngineType
import com.cysalor.practice.core.download.engine.domain.interactor.flatMapIf
import com.cysalor.practice.modules.courses.core.contract.CoursesDependenciesContract
import com.cysalor.practice.modules.courses.sections.data.model.LessonDtoParam
import com.cysalor.practice.modules.courses.sections.data.model.SectionsData
import com.cysalor.practice.modules.courses.sections.data.model.mapper.toFlashcardsLogsDto
import com.cysalor.practice.modules.courses.sections.data.model.mapper.toLessonDto
import com.cysalor.practice.modules.courses.sections.data.model.mapper.toLessonEntity
import com.cysalor.practice.modules.courses.sections.data.model.mapper.toLessonParam
import com.cysalor.practice.modules.courses.sections.data.model.mapper.toUnitDto
import com.cysalor.practice.modules.courses.sections.data.source.SectionDetailsRemoteDS
import com.cysalor.practice.modules.courses.sections.data.source.SectionsRemoteDs
import com.cysalor.practice.modules.courses.sections.domain.SectionDetailsDataEntity
import com.cysalor.practice.modules.courses.sections.domain.entity.FlashcardsEntity
import com.cysalor.practice.modules.courses.sections.domain.entity.LessonEntity
import com.cysalor.practice.modules.courses.sections.domain.entity.LessonsDataEntity
import com.cysalor.practice.modules.courses.sections.domain.entity.SectionsDataEntity
import com.cysalor.practice.modules.courses.sections.domain.entity.param.LessonsParam
import com.cysalor.practice.modules.courses.sections.domain.entity.param.SectionsParam
import com.cysalor.practice.modules.courses.sections.domain.entity.param.UpdateLessonParam
import com.cysalor.practice.modules.courses.sections.domain.repository.SectionsRepository
import com.cysalor.practice.core.extensions.flatMapCompletableIf
import com.cysalor.rx.core.extension.flatMapPublisher

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

class SectionsRepositoryImp @Inject constructor(
    private val sectionsRemoteDs: SectionsRemoteDs,
    private val engineLocalDs: EngineLocalDs,
    private val uniLocalDS: UnitsLocalDS,
    private val lessonsLocalDS: LessonsLocalDS,
    private val sectionDetailsRemoteDS: SectionDetailsRemoteDS,
    internal val userFlashcardsLogsDS: UserFlashcardsLogsDS,
    private val homeDependenciesContract: CoursesDependenciesContract
) : PracticeRepository(), SectionsRepository {

    /**
     * Starts with the one-shot remote result and switches to a Flowable, so the output can re-emit
     * whenever the cached lessons stream emits. The branch passed to flatMapIf is picked by
     * whether the section has a flashcard.
     */
    override fun getSections(param: SectionsParam): Flowable<SectionsDataEntity> {
        return getSectionsRemotely(param)
            .flatMapPublisher { sectionDataEntity ->
                getLessons(sectionDataEntity.toLessonParam(param)).flatMapIf({ sectionDataEntity.flashcard != null },
                    SectionsRepositoryImpGetSectionsClosure1x2(this, param, sectionDataEntity),
                    SectionsRepositoryImpGetSectionsClosure1x3(this, sectionDataEntity, param))
            }
    }

    private fun getSectionsRemotely(
        sectionsParam: SectionsParam
    ): Single<SectionsDataEntity> {

        // Wraps the remote call with PracticeRepository.execute, handing it a mapping closure and
        // an emptiness predicate.
        return execute(
            getUnitSections(sectionsParam),
            SectionsRepositoryImpGetSectionsRemotelyClosure,
            emptyPredicate = SectionsRepositoryImpGetSectionsRemotelyClosure2
        )
    }

    internal fun SectionsDataEntity.getUpdatedSectionData(
        lessonsDataEntity: LessonsDataEntity,
        flashcardsLogsDto: FlashcardsLogsDto? = null, sectionsParam: SectionsParam
    ): Flowable<SectionsDataEntity> {
        // fromCallable builds the copy when subscribed and emits it as a single item.
        return Flowable.fromCallable {
            // Replaces the lessons and points an existing examsData at the questions engine URL
            // and MD5 from the param; a null examsData stays null.
            var sectionsDataWithFlashcards: SectionsDataEntity = copy(
                lessonsData = lessonsDataEntity,

                examsData = examsData?.copy(
                    engineUrl = sectionsParam.questionsEngineUrl, engineMd5 = sectionsParam.questionsEngineMd5
                )
            )

            // Without a logs DTO the flashcard keeps its current fields. With one, a non-null
            // flashcard also gets the flashcards engine URL and MD5, and takes its progress and
            // log from the DTO's score and flashcardsLog.
            if (flashcardsLogsDto != null)
                sectionsDataWithFlashcards = sectionsDataWithFlashcards.copy(

                    flashcard = flashcard?.copy(
                        engineUrl = sectionsParam.flashCardsEngineUrl,
                        engineMd5 = sectionsParam.flashCardsEngineMd5,
                        flashcardProgress = flashcardsLogsDto.score, flashcardLog = flashcardsLogsDto.flashcardsLog
                    )
                )
             sectionsDataWithFlashcards
        }
    }

    private fun getUnitSections(
        sectionsParam: SectionsParam
    ): Single<PracticeResponse<SectionsData>> {
        // The first element of the user pair is the userId for the remote sections request.
        return homeDependenciesContract.getUserData().flatMap {
            sectionsRemoteDs.getSections(
                courseId = sectionsParam.courseId,
                userId = it.first, unitId = sectionsParam.unitId
            )
        }

    }

    override fun updateLesson(updateLessonParam: UpdateLessonParam): Completable {
        // Fetches the lesson's details remotely and then writes them locally; a null
        // submissionDate is passed on as 0.
        return getLessonDetails(updateLessonParam.lessonIdentifier).flatMapCompletable {
            insertSectionDetails(it, updateLessonParam.lessonId, updateLessonParam.submissionDate
                ?: 0)
        }
    }

    private fun getLessons(lessonsParam: LessonsParam): Flowable<LessonsDataEntity> {
        // Registers the questions engine first, using the MD5 from the lessons param, before
        // touching unit or lesson data.
        return insertEngine(
            lessonsParam.engineMd5,
            EngineType.QUESTIONS_ENGINE.type
        ).flatMapPublisher {
            // If the unit lookup fails, the unit is inserted instead. toSingleDefault(Unit) then
            // turns the finished Completable into a value, so flatMapPublisher can continue with
            // the lessons.
            getUnit(lessonsParam).onErrorResumeNext {
                insertUnit(lessonsParam)
            }.toSingleDefault(Unit).flatMapPublisher {
                getLessonsDataEntity(lessonsParam)
            }
        }
    }

    private fun getLessonDetails(lessonIdentifier: String): Single<SectionDetailsDataEntity> {
        // The user pair is resolved first so its first element can serve as the userId for the
        // remote details request.
        return execute(homeDependenciesContract.getUserData().flatMap {
            sectionDetailsRemoteDS.getSectionDetails(
                userId = it.first,
                lessonIdentifier = lessonIdentifier
            )
        }, SectionsRepositoryImpGetLessonDetailsClosure2)
    }

    private fun insertSectionDetails(
        sectionDetailsDataEntity: SectionDetailsDataEntity,
        lessonId: Int,
        submissionDate: Long
    ): Completable {
        // The predicate closure receives the local submissionDate. The update branch overwrites
        // the row with the given lessonId, using the fetched submission date, log, question ids
        // and progress.
        return Single.just(sectionDetailsDataEntity).flatMapCompletableIf(
            SectionsRepositoryImpInsertSectionDetailsClosure(submissionDate), {
                lessonsLocalDS.updateLessonById(
                    id = lessonId,
                    submissionDate = it.submissionDate,
                    logs = it.sectionLog,
                    questionIds = it.sectionQuestions,
                    sectionProgress = it.sectionProgress
                )
            }, SectionsRepositoryImpInsertSectionDetailsClosure3
        )
    }

    private fun getEngine(name: String): Maybe<EngineDto> =
        engineLocalDs.getEngine(name)


    private fun insertEngine(downloadMd5: String, engineName: String): Completable {
        // This DTO is only used if the insert branch runs. It stores the new MD5 with status
        // NOT_DOWNLOADED.
        val engineDto =
            EngineDto(
                engineName,
                EngineStatus.NOT_DOWNLOADED,
                downloadMd5
            )

        // defaultIfEmpty turns the Maybe into a Single, so the predicate still runs when no engine
        // with this name is stored. The predicate closure receives the incoming MD5.
        return getEngine(engineName).defaultIfEmpty(
            EngineDto(
                "",
                EngineStatus.NOT_DOWNLOADED,
                ""
            )
        ).flatMapCompletableIf(SectionsRepositoryImpInsertEngineClosure(downloadMd5), {
            engineLocalDs.insertEngine(engineDto) },
            SectionsRepositoryImpInsertEngineClosure3
        )
    }

    internal fun insertLessons(
        lessons: List<LessonEntity>,
        lessonDtoParam: LessonDtoParam
    ): Completable {
        // Maps every entity to a DTO with the shared LessonDtoParam and inserts the whole list in
        // one call.
        return lessonsLocalDS.insertAllLessons(lessons.map {
            it.toLessonDto(lessonDtoParam)
        })
    }

    private fun insertUnit(lessonsParam: LessonsParam): Completable {
        return uniLocalDS.insertUnit(lessonsParam.toUnitDto())
    }

    private fun getLessonsDataEntity(lessonsParam: LessonsParam): Flowable<LessonsDataEntity> {
        // Writes lessons first, then reads from the cache, so the stream reflects what was just
        // inserted. Each list the local source emits becomes a LessonsDataEntity carrying the
        // question package URL and MD5 from the param.
        return insertAllLessons(lessonsParam).flatMapPublisher {
            getCashedLessons(lessonsParam.unitId).map {
                LessonsDataEntity(
                    packageUrl = lessonsParam.questionUrl,
                    packageMd5 = lessonsParam.questionMd5, lessons = it
                )
            }
        }
    }

    private fun insertAllLessons(lessonsParam: LessonsParam): Completable =
        homeDependenciesContract.getUserData().flatMapCompletable { pair ->
            val apiKey = pair.first
            // The second element of the user pair is used as the profileId for local lesson
            // queries.
            val docType = pair.second
            // firstOrError takes only the current cached snapshot, so the comparison runs once
            // rather than on every later emission. It errors if the source completes without
            // emitting.
            lessonsLocalDS.getLessons(
                userId = apiKey,
                profileId = docType,
                unitId = lessonsParam.unitId
            )
                .firstOrError()
                .flatMap { lessonsDTO ->
                    Single.just(checkForUpdatedSubmittedLessons(lessonsDTO, lessonsParam.lessons))
                }
                .flatMapCompletableIf(SectionsRepositoryImpInsertAllLessonsClosure1x2,
                    SectionsRepositoryImpInsertAllLessonsClosure1x3(this, apiKey, docType, lessonsParam),
                    SectionsRepositoryImpInsertAllLessonsClosure1x4)
        }

    private fun checkForUpdatedSubmittedLessons(
        lessonsDto: List<LessonDto>,
        lessons: List<LessonEntity>
    ): List<LessonEntity> {
        // Keeps the incoming lessons that are either not cached yet or newer than their cached
        // copy. For example, with a cached date of 100, an incoming 150 is kept, an incoming 100
        // is dropped, and a lesson with no cached match is kept with id 0.
        val lessonsMapped = mutableListOf<LessonEntity>()
        lessons.forEach {
            val currentLesson = lessonsDto.find { lesson ->
                lesson.lessonIdentifier == it.lessonIdentifier
            }
            // Mutates the incoming entity in place, giving it the cached row ID when found and 0
            // otherwise, so a later insert can match or create rows.
            it.id = currentLesson?.ID ?: 0

            // A null submission date on either side counts as 0. A cached lesson with a date
            // greater than or equal to the incoming one suppresses the incoming lesson.
            if (!(currentLesson != null && (currentLesson.submissionDate ?: 0L) >= (it.submissionDate ?: 0L))) {
                lessonsMapped.add(it)
            }
        }
        return lessonsMapped
    }

    private fun getCashedLessons(unitId: String) =
        homeDependenciesContract.getUserData().flatMapPublisher {
            // Stays subscribed to the local lessons source and converts each emitted DTO list into
            // LessonEntity values.
            lessonsLocalDS.getLessons(userId = it.first, profileId = it.second, unitId = unitId)
                .map {
                    it.map {
                        it.toLessonEntity()
                    }
                }
        }

    /**
     * Registers the flashcards engine with the entity's MD5 before handing off to the closure. The
     * closure receives the unit id, the flashcards entity and the resolved user pair.
     */
    internal fun getFlashcardsDataEntity(unitId: String, flashcardsEntity: FlashcardsEntity): Flowable<FlashcardsLogsDto> =
        homeDependenciesContract.getUserData().flatMapPublisher { userData ->
            insertEngine(
                flashcardsEntity.engineMd5,
                EngineType.FLASHCARDS.type
            ).flatMapPublisher(
                SectionsRepositoryImpGetFlashcardsDataEntityClosure1x1(this, unitId, flashcardsEntity, userData)
            )
        }


    internal fun insertAllFlashcards(
        unitId: String,
        flashcardsEntity: FlashcardsEntity
    ): Completable {

        return homeDependenciesContract.getUserData().flatMapCompletable { pair ->
            val apiKey = pair.first
             // If reading the stored log fails, a log built from the entity is inserted and used
             // as the value, so the predicate below always gets a DTO.
             userFlashcardsLogsDS.getFlashcardsLogs(userId = apiKey, unitId = unitId)
                .onErrorResumeNext {
                     val flashcardLogsDto = flashcardsEntity.toFlashcardsLogsDto(apiKey, unitId)
                     insertFlashcards(flashcardLogsDto).toSingleDefault(flashcardLogsDto)
                }.flatMapCompletableIf(
                    predicate =  {
                        (it.flashcardsId == flashcardsEntity.flashcardIdentifier
                                &&
                                it.submissionDate ?: 0 > flashcardsEntity.submissionDate ?: 0
                                )
                    }, ifMapper =  SectionsRepositoryImpInsertAllFlashcardsClosure1x3,
                    elseMapper = SectionsRepositoryImpInsertAllFlashcardsClosure1x4(this, flashcardsEntity, apiKey, unitId)
                )
        }
    }

     /**
      * Writes one flashcards log DTO through the user flashcards logs source; insertAllFlashcards
      * also uses it when no stored log can be read.
      */
     internal fun insertFlashcards(flashcardsLogsDto: FlashcardsLogsDto): Completable =
        userFlashcardsLogsDS.insertFlashcardsLogs(flashcardsLogsDto)

    private fun getUnit(lessonsParam: LessonsParam): Completable {
        // When the lessonsParam-based predicate holds for the stored unit, the unit is inserted
        // again from the param.
        return uniLocalDS.getUnit(lessonsParam.unitId)
            .flatMapCompletableIf(predicate = SectionsRepositoryImpGetUnitClosure(lessonsParam),
                ifMapper = { insertUnit(lessonsParam) },
                elseMapper = SectionsRepositoryImpGetUnitClosure3)
    }

}
