/*
 * Input for fetching one package: id, expected md5 and source URL.
 */
package com.cysalor.practice.core.download.core.domain.entity.params

data class DownloadPackageParam(
    val id: String,
    val md5: String,
    val url: String,
)
