/*
 * Records one package's id, download status, md5 string and file path.
 */
package com.cysalor.practice.core.download.core.domain.entity

data class DownloadPackageEntity(
    val id: String,
    val status: DownloadStatus,
    val md5: String,
    val filePath: String,
)
