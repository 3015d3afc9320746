package com.cysalor.practice.core.cache.database.flashcards.dto

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.cysalor.practice.core.download.core.domain.entity.DownloadStatus

@Entity(tableName = "flashcards_status")
data class FlashcardsStatusDto(
    @PrimaryKey
    val flashcardsId: String,
    val status: DownloadStatus,
    val downloadedMd5: String
)
