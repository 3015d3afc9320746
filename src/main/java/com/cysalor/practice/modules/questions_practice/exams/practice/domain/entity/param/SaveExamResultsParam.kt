/*
 * Carries an exam's score and pass flag for saveExamResults, plus a current part id.
 */
package com.cysalor.practice.modules.questions_practice.exams.practice.domain.entity.param

data class SaveExamResultsParam(
    val examId: Int,
    val currentPartId: Int,
    val percentageScore: Float,
    val isPassed: Boolean
)
