/*
 * Room data access for the flashcards_status table, which holds one download-status row per
 * flashcard_id. A caller writes a status through the insert method and reads it back either as a
 * stream that keeps emitting or as a one-off lookup.
 */
package com.cysalor.practice.core.cache.database.flashcards.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.cysalor.practice.core.cache.database.flashcards.dto.FlashcardsStatusDto
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Maybe

@Dao
interface FlashcardsStatusDao {

    /**
     * Since flashcard_id is the primary key, saving a status for an id that already has one
     * overwrites the old row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertFlashcardsStatus(flashcards: FlashcardsStatusDto): Completable

    /**
     * The Flowable emits again whenever the table changes, while the Maybe variant below completes
     * empty when no row matches.
     */
    @Query("Select * from flashcards_status where flashcard_id = :id")
    fun getFlashcardsStatuses(id: String): Flowable<FlashcardsStatusDto>

    @Query("Select * from flashcards_status where flashcard_id = :id")
    fun getFlashcardsStatus(id: String): Maybe<FlashcardsStatusDto>
}
