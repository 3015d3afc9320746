/*
 * Room data access for flashcards_logs, which holds one progress row per flashcardsId for each
 * user and unit. Writes go through insertLog. Reads can be live or one-off. Syncing runs in two
 * steps: getNotSyncedFlashcards collects rows whose is_synced is 0 for upload, then
 * updateFlashcardsSyncStatus marks that user's rows as synced.
 */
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

    /**
     * flashcardsId is the primary key, so logging the same flashcards set again replaces its
     * earlier row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertLog(flashcardsLogsDto: FlashcardsLogsDto): Completable

    @Query("Select * FROM flashcards_logs WHERE userId = :userId AND unit_id =:unitId")
    fun observeOnAllLogs(userId: String, unitId: String): Flowable<FlashcardsLogsDto>

    /**
     * As a Room Single, this fails with an error instead of emitting when no row matches the user
     * and unit.
     */
    @Query("Select * FROM flashcards_logs WHERE userId = :userId AND unit_id =:unitId")
    fun getLogs(userId: String, unitId: String): Single<FlashcardsLogsDto>

    @Query("Select * from flashcards_logs where userId = :userId")
    fun getAllLogs(userId: String): Single<List<FlashcardsLogsDto>>

    @Query("DELETE FROM flashcards_logs where userId = :userId")
    fun removeAllLogs(userId: String): Completable

    /**
     * This looks up by flashcardsId alone, with no user filter. The Maybe completes empty when
     * that set has no log.
     */
    @Query("Select slices_count from flashcards_logs where flashcardsId = :flashcardsId")
    fun getFlashcardsSliceCount(flashcardsId: String): Maybe<String>

    /**
     * The column aliases must match FlashcardsMetaData's property names for Room to fill them.
     * Only rows still flagged unsynced are returned.
     */
    @Query("SELECT   f.flashcardsId as flashcardIdentifier,   f.flashcardsLog as flashcardLogs,   f.score as flashcardProgress,   f.submission_date as flashcardSubmissionDate,   f.slices_count as slicesPerDateLog FROM flashcards_logs f WHERE   f.userId = :userId   AND f.is_synced = 0")
    fun getNotSyncedFlashcards(userId: String): Single<List<FlashcardsMetaData>>

    /**
     * This sets the flag on every row of the user, not only on the rows that an earlier
     * getNotSyncedFlashcards call returned.
     */
    @Query("UPDATE flashcards_logs SET is_synced = 1 where userId = :userId")
    fun updateFlashcardsSyncStatus(userId: String): Completable
}
