/*
 * Download result with nullable engine and package paths, a status and progress.
 */
package com.cysalor.practice.core.download.core.domain.entity

data class DownloadEntity(
    val enginePath: String?,
    val packagePath: String?,
    val status: DownloadStatus,
    val progress: Int,
)
