/*
 * Holds raw download state; the defaults describe a not-downloaded item with progress -1, which
 * the mapper turns into a pending indicator.
 */
package com.cysalor.practice.core.download.core.presentation.uimodel

import com.cysalor.practice.core.download.core.domain.entity.DownloadStatus

data class DownloadUIState (
    val enginePath: String? = null,
    val packagePath: String? = null,
    val status: DownloadStatus = DownloadStatus.NOT_DOWNLOADED,
    val progress: Int = -1,
)
