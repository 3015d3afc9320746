/*
 * Pairs each of two section question kinds with its string code.
 */
package com.cysalor.practice.modules.questions_practice.worksheet.presentation.uimodel

enum class SectionQuestionType(val type: String) {
    PRACTICE("lesson_practice"),
    PREVIEW("preview")
}
