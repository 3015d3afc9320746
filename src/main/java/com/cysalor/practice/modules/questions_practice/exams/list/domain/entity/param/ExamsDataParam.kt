/*
 * Carries the unit, course, question and engine fields, plus exam counts and a purchase flag held
 * as an Int, that GetExamsUseCase forwards to ExamsRepository.getAllExams.
 */
package com.cysalor.practice.modules.questions_practice.exams.list.domain.entity.param

data class ExamsDataParam(
    val unitName: String,
    val unitId: String,
    val courseId: String,
    val questionMd5: String,
    val questionUrl: String,
    val scheme: String,
    val examsCount: Int,
    val submittedExamsCount: Int,
    val isPurchased: Int,
    val timestamp: String,
    val engineUrl: String,
    val engineMd5: String,
    val examsName: String,
)
