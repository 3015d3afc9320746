/*
 * Holds the exam report screen's working state as exam, part and current question states, plus
 * download progress and loading flags.
 */
package com.cysalor.practice.modules.questions_practice.exams.report.presentation.uimodel

import com.cysalor.practice.core.download.core.presentation.uimodel.DownloadUIState
import com.cysalor.practice.modules.questions_practice.exams.core.presentation.uimodel.ExamUIState
import com.cysalor.practice.modules.questions_practice.exams.core.presentation.uimodel.PartUIState
import com.cysalor.practice.modules.questions_practice.exams.core.presentation.uimodel.QuestionUIState

/**
 * Every field has a default, so ExamReportDataUIState() is a valid starting state with nothing
 * loaded, no download running and no spinner shown.
 */
data class ExamReportDataUIState(
    val isDownloading: Boolean = false,
    val iconUrl: String? = null,
    val examUIState: ExamUIState? = null,
    val partUIState: PartUIState? = null,
    val shouldReloadQuestion: Boolean = false,
    val downloadUIState: DownloadUIState = DownloadUIState(),
    val currentQuestionUIState: QuestionUIState? = null,
    val showRetakeProgressLoading: Boolean = false
)
