/*
 * Declares the data operations the submit flow depends on: reading exam parts and their questions,
 * listing exams, lessons and flashcards not yet synced, sending user progress, and marking data as
 * synced. Reads return a Single that emits one value or an error, and updates return a Completable
 * that only signals completion or error.
 */
package com.cysalor.practice.core.submit.domain.repository

import com.cysalor.practice.core.submit.domain.entity.ExamsMetaDataEntity
import com.cysalor.practice.core.submit.domain.entity.FlashcardsMetaDataEntity
import com.cysalor.practice.core.submit.domain.entity.FreeLimitInfoEntity
import com.cysalor.practice.core.submit.domain.entity.LessonsMetaDataEntity
import com.cysalor.practice.core.submit.domain.entity.PartDataEntity
import com.cysalor.practice.core.submit.domain.entity.QuestionDataEntity
import com.cysalor.practice.core.submit.domain.entity.RemainedFreeLimitEntity
import com.cysalor.practice.core.submit.domain.entity.UserProgressEntity
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

interface SubmitRepository {
    fun getAllPartsInExam(examIdentifier: String): Single<List<PartDataEntity>>
    fun getAllQuestionsInPart(partId: Int): Single<List<QuestionDataEntity>>
    fun getNotSyncedExams(): Single<List<ExamsMetaDataEntity>>
    fun getNotSyncedLessons(): Single<List<LessonsMetaDataEntity>>
    fun getNotSyncedFlashcards(): Single<List<FlashcardsMetaDataEntity>>
    fun updateSubmittedDataSyncStatus(): Completable
    /**
     * SubmitUserProgressUseCase reads date and remainedFreeLimit from the returned entity to
     * rewrite the local practice limit.
     */
    fun submitUserProgress(userProgress: UserProgressEntity): Single<RemainedFreeLimitEntity>
    fun updateExamSyncStatus(examId: Int): Completable
    fun getFreeLimitInfo(): Single<FreeLimitInfoEntity>
}
