/*
 * Sets the question index for every part of an exam through the repository. SaveExamResultsUseCase
 * calls it with index 1 after saving results.
 */
package com.cysalor.practice.modules.questions_practice.exams.practice.domain.interactor

import com.cysalor.practice.modules.questions_practice.exams.practice.domain.repository.ExamPracticeRepository
import com.cysalor.rx.base.domain.interactor.CompletableUseCase

import io.reactivex.rxjava3.core.Completable

import javax.inject.Inject

class UpdateQuestionIndexInAllPartsUseCase @Inject constructor(
    private val examPracticeRepository: ExamPracticeRepository
) : CompletableUseCase<Pair<Int, Int>>() {

    /**
     * Unpacks the pair in order, with first as the exam id and second as the index, so swapping
     * them would update the wrong exam.
     */
    override operator fun invoke(param: Pair<Int, Int>): Completable =
        examPracticeRepository.updateQuestionIndexInAllParts(param.first, param.second)
}
