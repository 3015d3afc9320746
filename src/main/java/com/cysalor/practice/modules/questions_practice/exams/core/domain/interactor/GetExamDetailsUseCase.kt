/*
 * Exposes exam-detail loading as a FlowableUseCase by forwarding the parameters straight to the
 * injected ExamRepository, which supplies the Flowable.
 */
package com.cysalor.practice.modules.questions_practice.exams.core.domain.interactor

import com.cysalor.practice.modules.questions_practice.exams.core.domain.entity.ExamDetailsEntity
import com.cysalor.practice.modules.questions_practice.exams.core.domain.entity.param.ExamDetailsParam
import com.cysalor.practice.modules.questions_practice.exams.core.domain.repository.ExamRepository
import com.cysalor.rx.base.domain.interactor.FlowableUseCase

import io.reactivex.rxjava3.core.Flowable

import javax.inject.Inject

class GetExamDetailsUseCase @Inject constructor(
    private val examRepository: ExamRepository
) : FlowableUseCase<ExamDetailsParam, ExamDetailsEntity>() {

    override operator fun invoke(params: ExamDetailsParam): Flowable<ExamDetailsEntity> {
        // No mapping or threading is added here, so emissions, errors and completion are exactly
        // those of the repository's stream.
        return examRepository.getExamPractice(params)
    }
}
