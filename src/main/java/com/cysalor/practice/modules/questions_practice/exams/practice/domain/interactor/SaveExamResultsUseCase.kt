/*
 * Saves an exam's results and then sets the question index to 1 across all of that exam's parts.
 * It chains two Completables so the index update follows the save.
 */
package com.cysalor.practice.modules.questions_practice.exams.practice.domain.interactor

import com.cysalor.practice.modules.questions_practice.exams.practice.domain.entity.param.SaveExamResultsParam
import com.cysalor.practice.modules.questions_practice.exams.practice.domain.repository.ExamPracticeRepository
import com.cysalor.rx.base.domain.interactor.CompletableUseCase

import io.reactivex.rxjava3.core.Completable

import javax.inject.Inject

class SaveExamResultsUseCase @Inject constructor(
    private val examPracticeRepository: ExamPracticeRepository,
    private val updateQuestionIndexInAllPartsUseCase: UpdateQuestionIndexInAllPartsUseCase
) : CompletableUseCase<SaveExamResultsParam>() {

    /**
     * The second Completable is built as soon as invoke runs but is only subscribed after the save
     * completes. If the save fails, the index update is skipped and the error is passed on.
     */
    override operator fun invoke(params: SaveExamResultsParam): Completable =
        examPracticeRepository.saveExamResults(params)
            .andThen(updateQuestionIndexInAllPartsUseCase(params.examId to 1))
}
