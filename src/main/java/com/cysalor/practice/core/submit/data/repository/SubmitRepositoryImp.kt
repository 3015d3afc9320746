/*
 * Implements the submit repository by combining local data sources with one remote source. Most
 * per-user calls first fetch user data from the dependencies contract. They use its first element
 * as the user id, then flatMap into the matching source, so nothing runs until the Rx chain is
 * subscribed. Unsynced flashcard and lesson records are mapped to entities here, while exams,
 * parts and questions are passed on as the sources return them. Sync flags are updated through
 * Completable chains in which each step starts only after the previous one completes.
 */
package com.cysalor.practice.core.submit.data.repository

import com.cysalor.practice.base.data.repository.PracticeRepository
import com.cysalor.practice.core.cache.source.ExamsLocalDS
import com.cysalor.practice.core.cache.source.LessonsLocalDS
import com.cysalor.practice.core.cache.source.PartsLocalDS
import com.cysalor.practice.core.cache.source.QuestionsLocalDS
import com.cysalor.practice.core.cache.source.UserFlashcardsLogsDS
import com.cysalor.practice.core.cache.source.UserPracticeLimitDS
import com.cysalor.practice.core.submit.contract.SubmitDependenciesContract
import com.cysalor.practice.core.submit.data.model.toEntity
import com.cysalor.practice.core.submit.data.source.SubmitRemoteDs
import com.cysalor.practice.core.submit.domain.entity.ExamsMetaDataEntity
import com.cysalor.practice.core.submit.domain.entity.FlashcardsMetaDataEntity
import com.cysalor.practice.core.submit.domain.entity.FreeLimitInfoEntity
import com.cysalor.practice.core.submit.domain.entity.LessonsMetaDataEntity
import com.cysalor.practice.core.submit.domain.entity.PartDataEntity
import com.cysalor.practice.core.submit.domain.entity.QuestionDataEntity
import com.cysalor.practice.core.submit.domain.entity.RemainedFreeLimitEntity
import com.cysalor.practice.core.submit.domain.entity.UserProgressEntity
import com.cysalor.practice.core.submit.domain.repository.SubmitRepository

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

class SubmitRepositoryImp @Inject constructor(
    private val submitRemoteDs: SubmitRemoteDs,
    private val userPracticeLimitDS: UserPracticeLimitDS,
    private val flashcardsLogsDS: UserFlashcardsLogsDS,
    private val lessonsLocalDS: LessonsLocalDS,
    private val examsLocalDS: ExamsLocalDS,
    private val partsLocalDS: PartsLocalDS,
    private val questionsLocalDS: QuestionsLocalDS,
    private val userDataContract: SubmitDependenciesContract,
) : PracticeRepository(), SubmitRepository {

    /**
     * An empty result from the limit source becomes a default with zero solved and no date, so the
     * Single emits a value instead of ending with no item.
     */
    override fun getFreeLimitInfo(): Single<FreeLimitInfoEntity> {
        return userDataContract.getUserData().flatMap { userInfo ->
            userPracticeLimitDS.getFreeLimitInfo(userId = userInfo.first)
                .defaultIfEmpty(FreeLimitInfoEntity(solvedFreeLimit = 0, freeLimitDate = null))
        }
    }

    /**
     * Each unsynced log is mapped with toEntity, which parses its slice log JSON. An exception
     * thrown there becomes an error on the returned Single.
     */
    override fun getNotSyncedFlashcards(): Single<List<FlashcardsMetaDataEntity>> {
        return userDataContract.getUserData().flatMap { userInfo ->
            flashcardsLogsDS.getNotSyncedFlashcards(userId = userInfo.first)
                .map { logsList -> logsList.map { it.toEntity() } }
        }
    }

    override fun getNotSyncedLessons(): Single<List<LessonsMetaDataEntity>> {
        return userDataContract.getUserData().flatMap { userInfo ->
            lessonsLocalDS.getNotSyncedLessons(userId = userInfo.first)
                .map { logsList -> logsList.map { it.toEntity() } }
        }
    }

    override fun getNotSyncedExams(): Single<List<ExamsMetaDataEntity>> {
        return userDataContract.getUserData().flatMap { userInfo ->
            examsLocalDS.getNotSyncedExams(userId = userInfo.first)
        }
    }

    /**
     * This lookup is not scoped to the user: the exam identifier alone selects the parts.
     */
    override fun getAllPartsInExam(examIdentifier: String): Single<List<PartDataEntity>> {
        return partsLocalDS.getAllPartsInExam(examIdentifier = examIdentifier)
    }

    override fun getAllQuestionsInPart(partId: Int): Single<List<QuestionDataEntity>> {
        return questionsLocalDS.getAllQuestionsByPart(partId = partId)
    }

    /**
     * The user id is sent with the progress to the remote source, and only the response's data
     * field is mapped back into the remaining free limit entity.
     */
    override fun submitUserProgress(userProgress: UserProgressEntity): Single<RemainedFreeLimitEntity> {
        return userDataContract.getUserData().flatMap { userInfo ->
            submitRemoteDs.submitUserProgress(userProgress = userProgress, userId = userInfo.first)
                .map { it.data.toEntity() }
        }
    }

    /**
     * Marks one exam by its id, unlike the per-user overload that updateSubmittedDataSyncStatus
     * calls.
     */
    override fun updateExamSyncStatus(examId: Int): Completable {
        return examsLocalDS.updateExamSyncStatus(examId)
    }

    override fun updateSubmittedDataSyncStatus(): Completable {
        return userDataContract.getUserData().flatMapCompletable { userInfo ->
            Completable.defer {
                // defer builds this chain only on subscription. andThen then runs flashcards,
                // lessons, exams and parts in that order. If one step fails, the later ones do not
                // run, while the earlier ones may already have marked their records as synced.
                flashcardsLogsDS.updateFlashcardsSyncStatus(userId = userInfo.first)
                    .andThen(lessonsLocalDS.updateLessonSyncStatus(userId = userInfo.first))
                    .andThen(examsLocalDS.updateExamSyncStatus(userId = userInfo.first))
                    .andThen(partsLocalDS.updatePartsSyncStatus(userId = userInfo.first))
            }
        }
    }
}
