/*
 * Describes one unit: its name, exam count, score percentage, and questions package URL, MD5 and
 * download status.
 */
package com.cysalor.practice.modules.questions_practice.exams.list.domain.entity

import com.cysalor.practice.core.download.core.domain.entity.DownloadStatus

/**
 * All fields are val, so a new download status needs copy().
 */
data class UnitEntity(
    val unitId: String,
    val unitName: String,
    val examsCount: Int,
    val percentageExamScore: Int,

    val questionsPkgUrl: String,
    val questionsPkgMd5: String,
    val questionsDownloadStatus: DownloadStatus,
)
