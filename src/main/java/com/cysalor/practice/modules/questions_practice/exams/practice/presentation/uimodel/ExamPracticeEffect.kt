/*
 * One-off effects for exam practice: pausing it, or marking it with a questions list.
 */
package com.cysalor.practice.modules.questions_practice.exams.practice.presentation.uimodel

sealed class ExamPracticeEffect {
    object PauseExamPractice : ExamPracticeEffect()
    /**
     * The questions list is carried as one String, not as a typed collection.
     */
    data class MarkExam(val questionsList: String) : ExamPracticeEffect()
}
