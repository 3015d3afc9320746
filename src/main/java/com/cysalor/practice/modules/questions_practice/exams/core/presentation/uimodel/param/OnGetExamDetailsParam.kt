/*
 * Bundles the unit id with an optional question index and optional question sections for loading
 * exam details.
 */
package com.cysalor.practice.modules.questions_practice.exams.core.presentation.uimodel.param

import com.cysalor.practice.modules.questions_practice.exams.core.presentation.uimodel.QuestionSectionUIState

data class OnGetExamDetailsParam(
    val questionIndex: Int?,
    val unitId: String,
    val questionsSection: List<QuestionSectionUIState>?
)
