/*
 * Describes one download: source URL, target path, optional headers and POST body, and an ID that
 * falls back to the path when left blank.
 */
package com.cysalor.downloadmanger.models

import java.io.File

data class DownloadRequest(
    val url: String,
    val itemPath: String,
    val requestHeaders: List<HeaderPair>? = null,
    var lastEvent: DownloadEvent? = null,
    var itemID: String = "",
    var postBody: String? = null
) : Comparable<DownloadRequest> {
    init {
        if (itemID.isBlank()) {
            itemID = itemPath
        }
    }

    fun itemFile(): File {
        return File(itemPath)
    }

    fun filePath() = itemPath

    override fun compareTo(other: DownloadRequest): Int {
        // The order is reversed, so requests whose IDs sort later come first.
        return other.itemID.compareTo(itemID)
    }
}
