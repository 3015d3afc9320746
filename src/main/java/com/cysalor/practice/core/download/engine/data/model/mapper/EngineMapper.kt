/*
 * Converts between the cached engine record, the download manager's status and events, and the
 * domain download entity. A download-manager status is first reduced to one of the three cached
 * statuses and then mapped to the domain status, so the domain only ever sees downloaded, failed
 * or not downloaded.
 */
package com.cysalor.practice.core.download.engine.data.model.mapper

import com.cysalor.downloadmanger.IDownloadManger
import com.cysalor.downloadmanger.models.DownloadEvent
import com.cysalor.practice.core.cache.database.engine.EngineStatus
import com.cysalor.practice.core.cache.database.engine.dto.EngineDto
import com.cysalor.practice.core.download.core.domain.entity.DownloadStatus
import com.cysalor.practice.core.download.core.domain.entity.EngineType
import com.cysalor.practice.core.download.engine.data.model.DownloadEngineStatus
import com.cysalor.practice.core.download.engine.domain.entity.DownloadEngineEntity

/**
 * Progress is fixed at 0 because the cached record carries none, and the HTML path comes from the
 * caller.
 */
fun EngineDto.toEntity(htmlFilePath: String): DownloadEngineEntity {
    return DownloadEngineEntity(
        type = name.toEntity(),
        status = status.toEntity(),
        md5 = downloaded_md5,
        htmlFilePath = htmlFilePath,
        progress = 0
    )
}

fun EngineStatus.toEntity(): DownloadStatus {
    return when (this) {
        EngineStatus.DOWNLOADED -> DownloadStatus.DOWNLOADED
        EngineStatus.FAILED -> DownloadStatus.FAILED
        EngineStatus.NOT_DOWNLOADED -> DownloadStatus.NOT_DOWNLOADED
    }
}

/**
 * Any string other than the flashcards type, including an empty one, falls back to
 * QUESTIONS_ENGINE.
 */
fun String.toEntity(): EngineType {
    return when (this) {
        EngineType.FLASHCARDS.type -> EngineType.FLASHCARDS
        else -> EngineType.QUESTIONS_ENGINE
    }
}

/**
 * In-progress states count as not downloaded, and every status other than those listed counts as
 * failed.
 */
fun IDownloadManger.Status.toStatus(): EngineStatus {
    return when (this) {
        IDownloadManger.Status.DOWNLOADING,
        IDownloadManger.Status.PENDING,
        IDownloadManger.Status.QUEUED -> EngineStatus.NOT_DOWNLOADED
        IDownloadManger.Status.FINISHED -> EngineStatus.DOWNLOADED
        else -> EngineStatus.FAILED
    }
}

/**
 * The event's itemId is read as the engine type name, and the md5 comes from the caller rather
 * than from the event.
 */
fun DownloadEvent.toEntity(md5: String, engineHtmlFilePath: String): DownloadEngineEntity {
    return DownloadEngineEntity(
        type = itemId.toEntity(),
        status = status.toStatus().toEntity(),
        md5 = md5,
        htmlFilePath = engineHtmlFilePath,
        progress = progressPercentage
    )
}

/**
 * Name and md5 come from the engine status, and the status is derived from this download-manager
 * value.
 */
fun IDownloadManger.Status.toEngineDto(downloadEngineStatus: DownloadEngineStatus): EngineDto {
    return EngineDto(
        name = downloadEngineStatus.name,
        status = toStatus(),
        downloaded_md5 = downloadEngineStatus.md5
    )
}

fun DownloadEngineStatus.toEngineDto(status: EngineStatus): EngineDto {
    return EngineDto(
        name = this.name,
        status = status,
        downloaded_md5 = this.md5
    )
}
