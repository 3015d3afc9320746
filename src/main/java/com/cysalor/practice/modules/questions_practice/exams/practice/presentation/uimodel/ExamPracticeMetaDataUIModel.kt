/*
 * Holds what the exam practice screen shows besides the questions: exam model, timer settings,
 * progress, submit string resources, navigation and time-up dialog flags, and user name.
 */
package com.cysalor.practice.modules.questions_practice.exams.practice.presentation.uimodel

import androidx.annotation.StringRes
import com.cysalor.practice.modules.questions_practice.exams.core.presentation.uimodel.ExamUIModel

data class ExamPracticeMetaDataUIModel(
    val examUIModel: ExamUIModel,
    val duration: Long,
    val initTimer: Boolean = false,
    val progress: Int = 0,
    @StringRes val submitLabel: Int?,
    @StringRes val submitMsg: Int?,
    val showNextQuestionButton: Boolean,
    val showPreviousQuestionButton: Boolean,
    val showTimesUpDialog: Boolean = false,
    val exceedDuration: Long,
    val showTimeUpDialog: Boolean,
    val userName: String?
)
