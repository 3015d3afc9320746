/*
 * Records an answer for a question, described by a QuestionParam from the exam list module, by
 * delegating to the exam practice repository.
 */
package com.cysalor.practice.modules.questions_practice.exams.practice.domain.interactor

import com.cysalor.practice.modules.questions_practice.exams.list.domain.entity.param.QuestionParam
import com.cysalor.practice.modules.questions_practice.exams.practice.domain.repository.ExamPracticeRepository
import com.cysalor.rx.base.domain.interactor.CompletableUseCase

import io.reactivex.rxjava3.core.Completable

import javax.inject.Inject

class UpdateQuestionAnswerUseCase @Inject constructor(private val examPracticeRepository: ExamPracticeRepository) : CompletableUseCase<QuestionParam>() {

    /**
     * Completion and errors come straight from the repository call.
     */
    override operator fun invoke(params: QuestionParam): Completable = examPracticeRepository.updateQuestionAnswer(params)
}
