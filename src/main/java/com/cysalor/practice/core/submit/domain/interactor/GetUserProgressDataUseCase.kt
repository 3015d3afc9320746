/*
 * Builds one snapshot of unsynced progress by passing an entity through a fixed sequence of
 * repository reads, each copying one more field into it. Free-limit fields, flashcards, lessons
 * and exams are filled in that order, and an error from any read fails the whole Single.
 */
package com.cysalor.practice.core.submit.domain.interactor

import com.google.gson.Gson
import com.cysalor.practice.core.submit.domain.repository.SubmitRepository
import com.cysalor.practice.core.submit.domain.entity.UserProgressEntity
import com.cysalor.rx.base.domain.interactor.SingleUseCase
import com.cysalor.rx.core.extension.flatMapIterable

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

import timber.log.Timber

// Collects all not-synced progress data of the user into one entity.
class GetUserProgressDataUseCase @Inject constructor(private val repository: SubmitRepository) :
    SingleUseCase<Unit, UserProgressEntity>() {
    /**
     * Exams are expanded on two levels: each unsynced exam gets its parts, and each part gets its
     * questions. toList gathers each level, giving an empty list when there are none, and
     * flatMapSingle merges inner results as they complete.
     */
    override operator fun invoke(param: Unit): Single<UserProgressEntity> {
        // The seed holds nulls and empty lists, and each field keeps its seed value only until its
        // step replaces it.
        return Single.just(
            UserProgressEntity(
                null,
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            )
        ).concatMap {
            // Each concatMap waits for the previous read to finish before starting, and every step
            // receives the entity built so far.
            repository.getFreeLimitInfo().map { freeLimitInfo ->
                it.copy(
                    solvedFreeLimit = freeLimitInfo.solvedFreeLimit,
                    freeLimitDate = freeLimitInfo.freeLimitDate
                )
            }
        }.concatMap { userProgressEntity ->
            repository.getNotSyncedFlashcards().map { practiceFlashcardEntity ->
                userProgressEntity.copy(flashcards = practiceFlashcardEntity)
            }
        }.concatMap { userProgressEntity ->
            repository.getNotSyncedLessons().map { practiceLessonsEntity ->
                userProgressEntity.copy(lessons = practiceLessonsEntity)
            }
        }.concatMap { userProgress ->
            repository.getNotSyncedExams().flatMapIterable { practiceExamList -> practiceExamList }
                .flatMapSingle { practiceExamEntity ->
                    repository.getAllPartsInExam(
                        examIdentifier = practiceExamEntity.examIdentifier
                    ).flatMapIterable { practicePartEntity -> practicePartEntity }
                        .flatMapSingle { practicePartEntity ->
                            repository.getAllQuestionsInPart(practicePartEntity.partId)
                                .map { questions ->
                                    practicePartEntity.copy(questions = questions)
                                }
                        }.toList()
                        .map { parts -> practiceExamEntity.copy(parts = parts) }

                }.toList().map { exams -> userProgress.copy(exams = exams) }
                .doOnSuccess {
                    // Serializes the finished entity with Gson and logs it at error priority each
                    // time assembly succeeds.
                    Timber.e(it?.let { progress -> Gson().toJson(progress, UserProgressEntity::class.java) })
                }
        }
    }
}
