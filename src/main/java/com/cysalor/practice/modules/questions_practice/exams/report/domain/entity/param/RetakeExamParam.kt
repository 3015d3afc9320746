/*
 * Inputs for a retake: the strings go to the server, and examId selects local rows.
 */
package com.cysalor.practice.modules.questions_practice.exams.report.domain.entity.param

data class RetakeExamParam(val unitId: String, val examId: Int, val examIdentifier: String)
