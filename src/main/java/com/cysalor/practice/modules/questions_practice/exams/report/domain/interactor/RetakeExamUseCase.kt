/*
 * Domain entry point for retaking an exam; it adds no logic of its own and hands the param
 * straight to the repository.
 */
package com.cysalor.practice.modules.questions_practice.exams.report.domain.interactor

import com.cysalor.practice.modules.questions_practice.exams.report.domain.entity.param.RetakeExamParam
import com.cysalor.practice.modules.questions_practice.exams.report.domain.repository.ExamReportRepository
import com.cysalor.rx.base.domain.interactor.CompletableUseCase

import io.reactivex.rxjava3.core.Completable

import javax.inject.Inject

class RetakeExamUseCase @Inject constructor(private val examReportRepository: ExamReportRepository) : CompletableUseCase<RetakeExamParam>() {

    /**
     * Returns the repository's Completable unchanged, so subscribing starts the whole
     * remote-then-local sequence.
     */
    override operator fun invoke(params: RetakeExamParam): Completable = examReportRepository.retakeExam(params)
}
