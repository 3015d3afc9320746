/*
 * The states a download can report, including failure, network failure, update and stop cases.
 */
package com.cysalor.user_configuration.domain.entity

enum class DownloadState {
    DOWNLOADING,
    FAILED,
    NETWORK_FAILURE,
    NOT_DOWNLOADED,
    PENDING,
    DOWNLOADED,
    FINISHED,
    HAS_UPDATE,
    STOPPED
}
