/*
 * Declares the data contract for flashcard practice logs: submit a user's logs, fetch a slice
 * count as a string, and clear a user's practice.
 */
package com.cysalor.practice.modules.flashcards.submit_logs.domain.repository

import com.cysalor.practice.modules.flashcards.submit_logs.domain.entitiy.SubmitFlashcardsLogsParam

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

interface FlashcardsLogsRepository {
    fun submitFlashcardsLogs(userId: String): Single<SubmitFlashcardsLogsParam>

    fun getFlashcardsSliceCount(flashcardsId: String): Single<String>

    fun removeAllUserPractice(userId: String): Completable
}
