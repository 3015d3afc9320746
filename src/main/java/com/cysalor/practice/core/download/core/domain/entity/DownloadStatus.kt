/*
 * Download states shared by the package and overall download entities.
 */
package com.cysalor.practice.core.download.core.domain.entity

enum class DownloadStatus {
    NOT_DOWNLOADED,
    DOWNLOADED,
    FINISHED,
    FAILED
}
