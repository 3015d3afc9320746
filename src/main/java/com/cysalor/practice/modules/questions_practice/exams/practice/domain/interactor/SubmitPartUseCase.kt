/*
 * Submits one exam part by saving that part's results and then updating the exam's current part
 * through the repository, in that order.
 */
package com.cysalor.practice.modules.questions_practice.exams.practice.domain.interactor

import com.cysalor.practice.modules.questions_practice.exams.practice.domain.entity.param.SubmitParam
import com.cysalor.practice.modules.questions_practice.exams.practice.domain.repository.ExamPracticeRepository
import com.cysalor.rx.base.domain.interactor.CompletableUseCase

import io.reactivex.rxjava3.core.Completable

import javax.inject.Inject

class SubmitPartUseCase @Inject constructor(
    private val examPracticeRepository: ExamPracticeRepository,
    private val savePartResultUseCase: SavePartResultUseCase
) : CompletableUseCase<SubmitParam>() {

    /**
     * partId must be non-null, or the !! throws before any Completable is built. If saving fails,
     * updateCurrentPart is never subscribed.
     */
    override operator fun invoke(param: SubmitParam): Completable =
        savePartResultUseCase(param.partId!!)
            .andThen(examPracticeRepository.updateCurrentPart(param.examId))
}
