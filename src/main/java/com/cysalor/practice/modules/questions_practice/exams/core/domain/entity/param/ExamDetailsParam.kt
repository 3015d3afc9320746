/*
 * Carries the unit and exam identifiers and names for requesting exam details.
 */
package com.cysalor.practice.modules.questions_practice.exams.core.domain.entity.param

data class ExamDetailsParam(
    val unitId: String,
    val examIdentifier: String,
    val examsName: String,
    val unitName: String,
)
