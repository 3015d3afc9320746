/*
 * Holds one engine's state: its type, download status, md5, local HTML file path and progress
 * percentage.
 */
package com.cysalor.practice.core.download.engine.domain.entity

import com.cysalor.practice.core.download.core.domain.entity.DownloadStatus
import com.cysalor.practice.core.download.core.domain.entity.EngineType

data class DownloadEngineEntity(
    val type: EngineType,
    val status: DownloadStatus,
    val md5: String,
    val htmlFilePath: String,
    val progress: Int
)
