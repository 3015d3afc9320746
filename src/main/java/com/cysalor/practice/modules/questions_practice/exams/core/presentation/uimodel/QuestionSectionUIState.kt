/*
 * One section of a PartUIState: its type, its title and its QuestionUIState entries.
 */
package com.cysalor.practice.modules.questions_practice.exams.core.presentation.uimodel

data class QuestionSectionUIState(
    val questionsSectionType: Int,
    val questionSectionTitle: String,
    val questions: List<QuestionUIState>
)
