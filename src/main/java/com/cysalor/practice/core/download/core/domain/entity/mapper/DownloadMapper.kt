/*
 * Converts download manager statuses and engine type strings into domain values used by the
 * entities above.
 */
package com.cysalor.practice.core.download.core.domain.entity.mapper

import com.cysalor.downloadmanger.IDownloadManger
import com.cysalor.practice.core.download.core.domain.entity.DownloadStatus
import com.cysalor.practice.core.download.core.domain.entity.EngineType

/**
 * The when is used as an expression, so it must cover every manager status; a new one there needs
 * a branch here.
 */
fun IDownloadManger.Status.toEntity() =
    when (this) {
        // Unknown, waiting, active and stopped downloads all count as not downloaded.
        IDownloadManger.Status.NA,
        IDownloadManger.Status.PENDING,
        IDownloadManger.Status.QUEUED,
        IDownloadManger.Status.DOWNLOADING,
        IDownloadManger.Status.STOPPED,
        -> DownloadStatus.NOT_DOWNLOADED
        // A finished manager download maps to DOWNLOADED, not to the domain FINISHED state.
        IDownloadManger.Status.FINISHED -> DownloadStatus.DOWNLOADED
        IDownloadManger.Status.FAILED -> DownloadStatus.FAILED
    }

// Any type other than flashcards is treated as the questions engine.
fun String.toEngineTypeEntity(): EngineType =
    if (this == EngineType.FLASHCARDS.type) EngineType.FLASHCARDS
    else EngineType.QUESTIONS_ENGINE
