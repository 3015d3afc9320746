/*
 * Room entity for one flashcards_logs row, keyed by flashcardsId. isSynced defaults to true, so a
 * row reaches the unsynced query only when the caller passes false.
 */
package com.cysalor.practice.core.cache.database.flashcards.dto

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "flashcards_logs")
data class FlashcardsLogsDto(
    @PrimaryKey
    val flashcardsId: String,
    val userId: String,
    @ColumnInfo(name = "unit_id")
    val unitId: String,
    val flashcardsLog: String,
    val score: Int,
    @ColumnInfo(name = "is_synced")
    val isSynced: Boolean = true,
    @ColumnInfo(name = "slices_count")
    val slicesCount: String,
    @ColumnInfo(name = "submission_date")
    val submissionDate: Long? = null,
)
