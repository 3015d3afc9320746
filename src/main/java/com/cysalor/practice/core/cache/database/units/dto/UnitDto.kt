/*
 * Room entity for the units table, keyed by unitId, holding a unit's exam counts and the URL, MD5
 * and DownloadStatus of its questions package.
 */
package com.cysalor.practice.core.cache.database.units.dto

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.cysalor.practice.core.download.core.domain.entity.DownloadStatus

@Entity(tableName = "units")
data class UnitDto(
    @PrimaryKey
    val unitId: String,
    val courseId: String,
    val unitName: String,
    val examsTitle: String,
    val examsCount: Int,
    val submittedExamsCount: Int,
    val questionsPkgUrl: String,
    val questionsPkgMd5: String,
    val questionsDownloadStatus: DownloadStatus
)
