/*
 * Domain contract for retaking an exam: the returned Completable signals only completion or an
 * error, never a value.
 */
package com.cysalor.practice.modules.questions_practice.exams.report.domain.repository

import com.cysalor.practice.modules.questions_practice.exams.report.domain.entity.param.RetakeExamParam

import io.reactivex.rxjava3.core.Completable

interface ExamReportRepository {
    fun retakeExam(retakeExamParam: RetakeExamParam): Completable
}
