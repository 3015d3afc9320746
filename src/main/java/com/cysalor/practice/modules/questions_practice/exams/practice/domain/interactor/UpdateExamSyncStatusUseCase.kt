/*
 * Updates an exam's sync status, given its exam id, through the submit repository rather than the
 * exam practice repository.
 */
package com.cysalor.practice.modules.questions_practice.exams.practice.domain.interactor

import com.cysalor.practice.core.submit.domain.repository.SubmitRepository
import com.cysalor.rx.base.domain.interactor.CompletableUseCase

import io.reactivex.rxjava3.core.Completable

import javax.inject.Inject

class UpdateExamSyncStatusUseCase @Inject constructor(
    private val repository: SubmitRepository
) : CompletableUseCase<Int>() {

    override operator fun invoke(examId: Int): Completable = repository.updateExamSyncStatus(examId)
}
