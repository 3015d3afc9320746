/*
 * Updates one exam part, described by a PartParam, through the exam practice repository as an
 * injectable Completable use case.
 */
package com.cysalor.practice.modules.questions_practice.exams.practice.domain.interactor

import com.cysalor.practice.modules.questions_practice.exams.practice.domain.entity.param.PartParam
import com.cysalor.practice.modules.questions_practice.exams.practice.domain.repository.ExamPracticeRepository
import com.cysalor.rx.base.domain.interactor.CompletableUseCase

import io.reactivex.rxjava3.core.Completable

import javax.inject.Inject

class UpdatePartUseCase @Inject constructor(private val examPracticeRepository: ExamPracticeRepository) : CompletableUseCase<PartParam>() {

    /**
     * No validation happens here, so the repository receives the param exactly as given and
     * reports any failure.
     */
    override operator fun invoke(params: PartParam): Completable = examPracticeRepository.updatePart(params)
}
