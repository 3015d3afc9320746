/*
 * Turns a download manager event into a progress state tagged with the caller's item id; only the
 * failed status depends on network connectivity.
 */
package com.cysalor.user_configuration.data.model.mapper

import com.cysalor.downloadmanger.IDownloadManger
import com.cysalor.downloadmanger.models.DownloadEvent
import com.cysalor.user_configuration.domain.entity.DownloadProgressState
import com.cysalor.user_configuration.domain.entity.DownloadState

/**
 * Progress percentage is passed only while downloading, and the file path only when finished;
 * every other state carries just its state and item id.
 */
fun DownloadEvent.mapToDownloadProgressState(isNetworkConnected: Boolean, itemId: String) =
    when (status) {
        // NA is always reported as a generic failure, never as a network failure, whatever the
        // connectivity.
        IDownloadManger.Status.NA -> {
            DownloadProgressState(DownloadState.FAILED, itemId = itemId)
        }

        IDownloadManger.Status.PENDING,
        IDownloadManger.Status.QUEUED -> {
            DownloadProgressState(DownloadState.PENDING, itemId = itemId)
        }

        IDownloadManger.Status.DOWNLOADING -> {
            DownloadProgressState(
                DownloadState.DOWNLOADING,
                progressPercentage,
                itemId
            )
        }

        IDownloadManger.Status.STOPPED -> {
            DownloadProgressState(DownloadState.STOPPED, itemId = itemId)
        }

        IDownloadManger.Status.FAILED -> {
            getFailureState(isNetworkConnected, itemId)
        }

        IDownloadManger.Status.FINISHED -> {
            DownloadProgressState(
                DownloadState.DOWNLOADED,
                filePath = filePath,
                itemId = itemId
            )
        }
    }

/**
 * Example: a FAILED event with isNetworkConnected false yields NETWORK_FAILURE, and with true it
 * yields FAILED.
 */
private fun getFailureState(
    isNetworkConnected: Boolean, itemId: String
): DownloadProgressState {
    return if (!isNetworkConnected) {
        DownloadProgressState(DownloadState.NETWORK_FAILURE, itemId = itemId)
    } else {
        DownloadProgressState(DownloadState.FAILED, itemId = itemId)
    }
}
