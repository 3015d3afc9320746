/*
 * Download status and downloaded MD5 for one unit, identified by unitId.
 */
package com.cysalor.practice.core.cache.database.exams

import com.cysalor.practice.core.download.core.domain.entity.DownloadStatus

data class UnitStatus(
        val unitId: String,
        val status: DownloadStatus,
        val downloadedMd5: String,
)
