/*
 * Converts download data between layers: a domain DownloadEntity becomes a DownloadUIState, that
 * state becomes a display-ready DownloadUIModel, and a package param plus an engine param merge
 * into one DownloadsParam.
 */
package com.cysalor.practice.core.download.core.presentation.uimodel.mapper

import com.cysalor.practice.core.download.core.domain.entity.DownloadEntity
import com.cysalor.practice.core.download.core.domain.entity.params.DownloadPackageParam
import com.cysalor.practice.core.download.core.domain.entity.params.DownloadsParam
import com.cysalor.practice.core.download.core.presentation.uimodel.DownloadUIModel
import com.cysalor.practice.core.download.core.presentation.uimodel.DownloadUIState
import com.cysalor.practice.core.download.engine.domain.entity.param.DownloadEngineParam

fun DownloadEntity.toUIState() = DownloadUIState(
    enginePath = this.enginePath,
    packagePath = this.packagePath,
    status = this.status,
    progress = this.progress
)

fun DownloadUIState.toUIModel() = DownloadUIModel(
    enginePath = this.enginePath,
    packagePath = this.packagePath,
    progress = this.progress,
    progressPercentage = "${this.progress}%",
    showProgressPendingIndicator = this.progress == -1
)

/**
 * Package fields come from the receiver and engine fields from the argument, each renamed with a
 * package or engine prefix.
 */
fun DownloadPackageParam.toDownloadsParam(downloadEngineParam: DownloadEngineParam) =
    DownloadsParam(
        packageId = this.id,
        packageMd5 = this.md5,
        packageUrl = this.url,
        engineType = downloadEngineParam.type,
        engineMd5 = downloadEngineParam.md5,
        engineUrl = downloadEngineParam.url
    )
