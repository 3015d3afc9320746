/*
 * Exam source state in which engineUrl and engineMd5 default to empty, so callers may leave them
 * out.
 */
package com.cysalor.practice.modules.courses.sections.presentation.uimodel

data class ExamsDataDataUIState(
    val questionUrl: String,
    val questionMd5: String,
    val engineUrl: String = "",
    val engineMd5: String = "",
    val examName: String,
    val examCount: Int,
    val submittedExamsCount: Int
)
