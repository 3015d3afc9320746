/*
 * Exposes the repository's lookup of all questions in one part as an injectable use case, adding
 * no filtering or transformation.
 */
package com.cysalor.practice.core.submit.domain.interactor

import com.cysalor.practice.core.submit.domain.entity.QuestionDataEntity
import com.cysalor.practice.modules.questions_practice.exams.practice.domain.repository.ExamPracticeRepository
import com.cysalor.rx.base.domain.interactor.SingleUseCase

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

class GetAllQuestionsInPartUseCase @Inject constructor(
    private val examPracticeRepository: ExamPracticeRepository
) : SingleUseCase<Int, List<QuestionDataEntity>>() {
    /**
     * The part id is passed through unchanged, so an unknown id yields whatever the repository
     * returns.
     */
    override operator fun invoke(partId: Int): Single<List<QuestionDataEntity>> {
        return examPracticeRepository.getAllQuestionsInPart(partId)
    }
}
