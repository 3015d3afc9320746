/*
 * Room entity for a flashcards_status row: one row per flashcard_id, storing its DownloadStatus
 * and the MD5 recorded for the download.
 */
package com.cysalor.practice.core.cache.database.flashcards.dto

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.cysalor.practice.core.download.core.domain.entity.DownloadStatus

@Entity(tableName = "flashcards_status")
data class FlashcardsStatusDto(
    @PrimaryKey
    @ColumnInfo(name = "flashcard_id")
    val flashcardsId: String,
    val status: DownloadStatus,
    @ColumnInfo(name = "downloaded_md5")
    val downloadedMd5: String
)
