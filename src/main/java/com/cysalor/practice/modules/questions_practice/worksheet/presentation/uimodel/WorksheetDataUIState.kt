/*
 * Holds everything the worksheet screen shows as one immutable value: user and lesson identity,
 * score and sync status, question and slice lists, the current question, loading flags, and a
 * nested download state.
 */
package com.cysalor.practice.modules.questions_practice.worksheet.presentation.uimodel

import com.cysalor.practice.core.cache.database.core.data.model.SliceCount
import com.cysalor.practice.core.cache.database.exams.PracticeStatus
import com.cysalor.practice.core.download.core.presentation.uimodel.DownloadUIState

/**
 * Every property has a default, so WorksheetDataUIState() builds an empty state. As a data class,
 * it is updated through copy() and compared on all fields. The nullable Booleans and
 * percentageScore keep null as a separate value from false or zero.
 */
data class WorksheetDataUIState(
    val id: Int = 0,
    val userName: String = "",
    val unitId: String = "",
    val lessonIdentifier: String = "",
    val title: String = "",
    val percentageScore: Float? = null,
    val logs: String? = null,
    val isDownloading: Boolean = false,

    val isSynced: Boolean? = null,
    val isCompleted: Boolean? = null,
    val worksheetStatus: PracticeStatus? = null,
    val submissionDate: Long? = null,
    val questionIds: List<String> = emptyList(),
    val lessonIndex: Int = 0,
    val questionsCount: Int = 0,
    val slicesCount: List<SliceCount> = emptyList(),
    val practiceDate: String? = null,

    val currentQuestionUIState: CurrentQuestionUIState? = null,

    val shouldLoadWebView: Boolean = false,
    val isLoadQuestion: Boolean = false,

    val initPractice: Boolean? = null,

    val downloadUIState: DownloadUIState = DownloadUIState(),
    val isCoursePurchased: Boolean? = null
)
