/*
 * A snapshot of one item's download status, progress percentage and file path.
 */
package com.cysalor.downloadmanger.models

import com.cysalor.downloadmanger.IDownloadManger

data class DownloadEvent(
    val itemId: String,
    val status: IDownloadManger.Status,
    val progressPercentage: Int,
    var filePath: String
)
