/*
 * Immutable snapshot of the exam practice screen, holding download progress, timer flags, user
 * details, the loaded exam and part, question counts and the question shown. Every field has a
 * default, so a bare instance is a valid starting state with no exam, zero counts and all flags
 * false.
 */
package com.cysalor.practice.modules.questions_practice.exams.practice.presentation.uimodel

import com.cysalor.practice.core.download.core.presentation.uimodel.DownloadUIState
import com.cysalor.practice.modules.questions_practice.exams.core.presentation.uimodel.ExamUIState
import com.cysalor.practice.modules.questions_practice.exams.core.presentation.uimodel.PartUIState
import com.cysalor.practice.modules.questions_practice.exams.core.presentation.uimodel.QuestionUIState

/**
 * As a data class, it can be copied with single fields changed, and equality compares every field.
 */
data class ExamPracticeDataUIState(
    val isDownloading: Boolean = false,
    val startPracticing: Boolean = false,
    val iconUrl: String? = null,
    val initDuration: Boolean = false,
    val userName: String? = null,
    val timeExceed: Boolean = false,
    val examUIState: ExamUIState? = null,
    val partUIState: PartUIState? = null,
    val totalQuestionsCount: Int = 0,
    val submittedQuestionsCount: Int = 0,
    val shouldReloadQuestion: Boolean = false,
    val downloadUIState: DownloadUIState = DownloadUIState(),
    val currentQuestionUIState: QuestionUIState? = null,
)
