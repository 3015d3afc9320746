/*
 * Bundles worksheet screen state: practice start, score, logs, current question, download status,
 * loading flags, question ids and results.
 */
package com.cysalor.practice.modules.questions_practice.worksheet.presentation.uimodel

import com.cysalor.practice.core.download.core.presentation.uimodel.DownloadUIModel
import com.cysalor.practice.modules.questions_practice.core.presentation.uimodel.PracticeResultUIModel

/**
 * The download model and the three Boolean flags are the only non-nullable fields without
 * defaults, so every caller must supply them.
 */
data class WorksheetDataUIModel(
    val initPractice: Boolean?,
    val percentageScore: Int?,
    val logs: String?,
    val currentQuestionUIModel: CurrentQuestionUIModel? = null,
    val downloadUIModel: DownloadUIModel,
    val showDownloadingLoader: Boolean,
    val shouldLoadWebView: Boolean,
    val shouldLoadQuestion: Boolean,
    val questionIds: List<String> = emptyList(),
    val practiceResultUIModel: PracticeResultUIModel? = null
)
