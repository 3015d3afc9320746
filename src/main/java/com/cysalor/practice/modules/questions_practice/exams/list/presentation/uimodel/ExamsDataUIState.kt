/*
 * Holds the exam list state, a URL and an MD5 for both the question and engine resources, and the
 * purchase and refresh flags. Every field has a default, so ExamsDataUIState() gives an empty
 * state that is not loading.
 */
package com.cysalor.practice.modules.questions_practice.exams.list.presentation.uimodel

import com.cysalor.practice.modules.questions_practice.exams.core.presentation.uimodel.ExamUIState

data class ExamsDataUIState(
    val courseIconUrl: String = "",
    val isPurchased: Int = 0,
    val timestamp: String = "",
    val questionUrl: String = "",
    val questionMd5: String = "",
    val engineUrl: String = "",
    val engineMd5: String = "",
    val scheme: String = "",
    val exams: List<ExamUIState> = listOf(),
    val showRefreshLoading: Boolean = false
)
