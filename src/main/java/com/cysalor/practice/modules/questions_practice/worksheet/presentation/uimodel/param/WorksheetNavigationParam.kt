package com.cysalor.practice.modules.questions_practice.worksheet.presentation.uimodel.param

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** What the worksheet screen is opened with: the lesson picked in a unit's sections, its package once known, and whether the course is bought. */
@Parcelize
data class WorksheetNavigationParam(
    val unitId: String,
    val courseId: String,
    val lessonId: Int,
    val lessonJid: String,
    val lessonName: String,
    val courseIconUrl: String,
    val questionEngineUrl: String,
    val questionEngineMd5: String,
    val submissionDate: Long?,
    val packageUrl: String = "",
    val packageMd5: String = "",
    val lessonProgress: Float? = null,
    val isPurchased: Boolean = false
) : Parcelable
