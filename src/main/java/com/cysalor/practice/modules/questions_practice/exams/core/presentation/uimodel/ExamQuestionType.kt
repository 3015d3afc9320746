/*
 * Names three exam question kinds, each paired with a lowercase string.
 */
package com.cysalor.practice.modules.questions_practice.exams.core.presentation.uimodel

enum class ExamQuestionType(val type: String) {
    PRACTICE("practice"),
    REPORT("report"),
    MODEL_ANSWER("model_answer");
}
