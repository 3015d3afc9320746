/*
 * Wraps the exam practice repository's sync-status lookup as an injectable use case keyed by exam
 * id.
 */
package com.cysalor.practice.modules.questions_practice.exams.practice.domain.interactor

import com.cysalor.practice.modules.questions_practice.exams.practice.domain.repository.ExamPracticeRepository
import com.cysalor.rx.base.domain.interactor.SingleUseCase

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

class GetExamSyncStatusUseCase @Inject constructor(
    private val repository: ExamPracticeRepository
) : SingleUseCase<Int, Boolean>() {

    /**
     * Passes the exam id straight through, so the Boolean and any error come from the repository.
     */
    override operator fun invoke(examId: Int): Single<Boolean> = repository.getExamSyncStatus(examId)
}
