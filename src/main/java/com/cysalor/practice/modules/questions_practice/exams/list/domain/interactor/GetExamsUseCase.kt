/*
 * Wraps ExamsRepository as an injectable use case whose invoke forwards the parameters and returns
 * the repository's Flowable unchanged.
 */
package com.cysalor.practice.modules.questions_practice.exams.list.domain.interactor

import com.cysalor.practice.modules.questions_practice.exams.list.domain.entity.ExamsDataEntity
import com.cysalor.practice.modules.questions_practice.exams.list.domain.entity.param.ExamsDataParam
import com.cysalor.practice.modules.questions_practice.exams.list.domain.repository.ExamsRepository
import com.cysalor.rx.base.domain.interactor.FlowableUseCase
import io.reactivex.rxjava3.core.Flowable
import javax.inject.Inject

class GetExamsUseCase @Inject constructor(
    private val examsRepository: ExamsRepository,
) : FlowableUseCase<ExamsDataParam, ExamsDataEntity>() {

    /**
     * Declared as an operator so callers can write useCase(params); nothing is mapped or caught
     * here, so repository errors reach subscribers directly.
     */
    override operator fun invoke(params: ExamsDataParam): Flowable<ExamsDataEntity> =
        examsRepository.getAllExams(params)
}
