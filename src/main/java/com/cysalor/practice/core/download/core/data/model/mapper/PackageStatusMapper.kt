/*
 * Converts cached download rows into DownloadPackageEntity values, attaching a file path supplied
 * by the caller. It also turns download manager statuses into the app's three-way statuses: any
 * in-progress state counts as not downloaded, FINISHED as downloaded and everything else as
 * failed. That result then builds flashcards or unit status rows keyed by a DownloadPackageStatus
 * id and md5.
 */
package com.cysalor.practice.core.download.core.data.model.mapper

import com.cysalor.downloadmanger.IDownloadManger
import com.cysalor.practice.core.cache.database.exams.UnitStatus
import com.cysalor.practice.core.cache.database.flashcards.FlashcardsStatus
import com.cysalor.practice.core.cache.database.flashcards.dto.FlashcardsStatusDto
import com.cysalor.practice.core.cache.database.units.dto.UnitDto
import com.cysalor.practice.core.download.core.data.model.DownloadPackageStatus
import com.cysalor.practice.core.download.core.domain.entity.DownloadPackageEntity
import com.cysalor.practice.core.download.core.domain.entity.DownloadStatus

fun FlashcardsStatusDto.toEntity(filePath: String): DownloadPackageEntity {
    return DownloadPackageEntity(flashcardsId, status, downloadedMd5, filePath)
}

fun UnitDto.toEntity(filePath: String): DownloadPackageEntity {
    return DownloadPackageEntity(unitId, questionsDownloadStatus, questionsPkgMd5, filePath)
}

fun UnitStatus.toEntity(filePath: String): DownloadPackageEntity {
    return DownloadPackageEntity(unitId, status, downloadedMd5, filePath)
}

/**
 * Statuses other than the four named fall through else to FAILED, so a newly added manager status
 * is reported as failed without any compile error.
 */
fun IDownloadManger.Status.toFlashcardsStatus(): FlashcardsStatus {
    return when (this) {
        IDownloadManger.Status.QUEUED,
        IDownloadManger.Status.PENDING,
        IDownloadManger.Status.DOWNLOADING,
        -> FlashcardsStatus.NOT_DOWNLOADED
        IDownloadManger.Status.FINISHED -> FlashcardsStatus.DOWNLOADED
        else -> FlashcardsStatus.FAILED
    }
}

fun IDownloadManger.Status.toDownloadStatus(): DownloadStatus {
    return when (this) {
        IDownloadManger.Status.PENDING,
        IDownloadManger.Status.DOWNLOADING,
        IDownloadManger.Status.QUEUED,
        -> DownloadStatus.NOT_DOWNLOADED
        IDownloadManger.Status.FINISHED -> DownloadStatus.DOWNLOADED
        else -> DownloadStatus.FAILED
    }
}

/**
 * Only the argument's id and md5 are used; its own status field is ignored in favour of the
 * collapsed receiver status.
 */
fun IDownloadManger.Status.toFlashcardsStatusDto(downloadPackageStatus: DownloadPackageStatus): FlashcardsStatusDto {
    return FlashcardsStatusDto(downloadPackageStatus.id, toDownloadStatus() , downloadPackageStatus.md5)
}

fun IDownloadManger.Status.toUnitStatus(downloadPackageStatus: DownloadPackageStatus): UnitStatus {
    return UnitStatus(downloadPackageStatus.id, toDownloadStatus() , downloadPackageStatus.md5)
}

fun DownloadPackageStatus.toFlashcardsStatusDto(status: DownloadStatus): FlashcardsStatusDto {
    return FlashcardsStatusDto(id, status , md5)
}

/**
 * Builds a UnitStatus from this package's id and md5, with a status chosen by the caller.
 */
fun DownloadPackageStatus.toDownloadStatus(status: DownloadStatus): UnitStatus {
    return UnitStatus(id, status , md5)
}
