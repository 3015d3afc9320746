/*
 * Forwards flashcard log reads and writes to the user flashcards logs DAO of the injected
 * database, scoped by user id and, for single logs, also by unit id. Inserts, removal and
 * sync-status updates return Completables. Reads come as a Single of one or all logs, a Flowable
 * that observes one log, a Single of not-synced metadata, or a Maybe for the slice count.
 */
package com.cysalor.practice.core.cache.source

import com.cysalor.practice.core.cache.database.CysalorPracticeDatabase
import com.cysalor.practice.core.cache.database.flashcards.dto.FlashcardsLogsDto
import com.cysalor.practice.core.submit.data.model.FlashcardsMetaData

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

class UserFlashcardsLogsDS @Inject constructor(
    private val cysalorPracticeDatabase: CysalorPracticeDatabase
) {

    fun insertFlashcardsLogs(flashcardsLogsDto: FlashcardsLogsDto): Completable {
        return cysalorPracticeDatabase.userFlashcardsLogsDao().insertLog(flashcardsLogsDto)
    }

    fun getAllFlashcardsLogs(userId: String): Single<List<FlashcardsLogsDto>> {
        return cysalorPracticeDatabase.userFlashcardsLogsDao().getAllLogs(userId)
    }

    fun removeAllFlashcardsLogs(userId: String): Completable {
        return cysalorPracticeDatabase.userFlashcardsLogsDao().removeAllLogs(userId)
    }

    /**
     * Emits single FlashcardsLogsDto items for one user and unit rather than a list, unlike
     * getAllFlashcardsLogs.
     */
    fun observeOnAllFlashcardsLogs(
        userId: String,
        unitId: String
    ): Flowable<FlashcardsLogsDto> {
        return cysalorPracticeDatabase.userFlashcardsLogsDao().observeOnAllLogs(userId, unitId)
    }

    fun getFlashcardsLogs(userId: String, unitId: String): Single<FlashcardsLogsDto> {
        return cysalorPracticeDatabase.userFlashcardsLogsDao().getLogs(userId, unitId)
    }

    fun getNotSyncedFlashcards(userId: String): Single<List<FlashcardsMetaData>> {
        return cysalorPracticeDatabase.userFlashcardsLogsDao().getNotSyncedFlashcards(userId)
    }

    /**
     * Returns a Maybe, so a caller must handle completion with no value as well as a string
     * result.
     */
    fun getFlashcardsSliceCount(flashcardsId: String): Maybe<String> {
        return cysalorPracticeDatabase.userFlashcardsLogsDao().getFlashcardsSliceCount(flashcardsId)
    }

    fun updateFlashcardsSyncStatus(userId: String): Completable {
        return cysalorPracticeDatabase.userFlashcardsLogsDao().updateFlashcardsSyncStatus(userId)
    }

}
