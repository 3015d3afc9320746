/*
 * Download status of one item, with optional progress and file path. The companion factories build
 * the common fixed states from an item id alone.
 */
package com.cysalor.user_configuration.domain.entity

data class DownloadProgressState(
    val downloadState: DownloadState,
    val progress: Int? = null,
    val itemId: String?,
    val filePath: String? = null
) {
    companion object {

        /**
         * Each factory sets progress to 0 and filePath to an empty string, so their results carry
         * non-null values, unlike the constructor's null defaults.
         */
        fun getNotDownloaded(itemId: String): DownloadProgressState {
            return DownloadProgressState(DownloadState.NOT_DOWNLOADED, 0, itemId, "")
        }

        fun getDownloaded(itemId: String): DownloadProgressState {
            return DownloadProgressState(DownloadState.DOWNLOADED, 0, itemId, "")
        }

        fun getPending(itemId: String): DownloadProgressState {
            return DownloadProgressState(DownloadState.PENDING, 0, itemId, "")
        }

        fun getFailed(itemId: String): DownloadProgressState {
            return DownloadProgressState(DownloadState.FAILED, 0, itemId, "")
        }

    }
}
