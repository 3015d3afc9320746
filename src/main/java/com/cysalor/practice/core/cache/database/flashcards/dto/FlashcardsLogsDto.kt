package com.cysalor.practice.core.cache.database.flashcards.dto

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "user_flashcards_logs")
data class FlashcardsLogsDto(
    @PrimaryKey
    val flashcardsId: String,
    val userId: String,
    val unitId: String,
    val flashcardsLog: String,
    val score: Int,
    val isSynced: Boolean = true,
    val slicesCount: String,
    val submissionDate: Long? = null,
)
