package com.cysalor.practice.core.cache.database.flashcards.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.cysalor.practice.core.cache.database.flashcards.dto.FlashcardsLogsDto
import com.cysalor.practice.core.submit.data.model.FlashcardsMetaData
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single

@Dao
interface UserFlashcardsLogsDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertLog(flashcardsLogsDto: FlashcardsLogsDto): Completable

    @Query("SELECT * FROM user_flashcards_logs  WHERE userId = :userId AND flashcardsId = :unitId ORDER BY submissionDate DESC LIMIT 1")
    fun observeOnAllLogs(userId: String, unitId: String): Flowable<FlashcardsLogsDto>

    @Query("SELECT * FROM user_flashcards_logs  WHERE userId = :userId AND flashcardsId = :unitId ORDER BY submissionDate DESC LIMIT 1")
    fun getLogs(userId: String, unitId: String): Single<FlashcardsLogsDto>

    @Query("SELECT * FROM user_flashcards_logs  WHERE userId = :userId ORDER BY submissionDate DESC")
    fun getAllLogs(userId: String): Single<List<FlashcardsLogsDto>>

    @Query("DELETE FROM user_flashcards_logs WHERE userId = :userId ")
    fun removeAllLogs(userId: String): Completable

    @Query("SELECT slicesCount FROM user_flashcards_logs WHERE flashcardsId = :flashcardsId")
    fun getFlashcardsSliceCount(flashcardsId: String): Maybe<String>

    @Query("SELECT flashcardsId, slicesCount, submissionDate, isSynced from user_flashcards_logs WHERE isSynced=0 AND userId = :userId")
    fun getNotSyncedFlashcards(userId: String): Single<List<FlashcardsMetaData>>

    @Query("UPDATE user_flashcards_logs SET isSynced = 1 WHERE userId = :userId")
    fun updateFlashcardsSyncStatus(userId: String): Completable
}
