/*
 * Persists changes to a whole exam entity by handing it to the exam practice repository as a
 * Completable use case.
 */
package com.cysalor.practice.modules.questions_practice.exams.practice.domain.interactor

import com.cysalor.practice.modules.questions_practice.exams.core.domain.entity.ExamEntity
import com.cysalor.practice.modules.questions_practice.exams.practice.domain.repository.ExamPracticeRepository
import com.cysalor.rx.base.domain.interactor.CompletableUseCase

import io.reactivex.rxjava3.core.Completable

import javax.inject.Inject

class UpdateExamUseCase @Inject constructor(
    private val examPracticeRepository: ExamPracticeRepository
) : CompletableUseCase<ExamEntity>() {

    /**
     * The entity is passed unchanged, and the repository decides which fields are written.
     */
    override operator fun invoke(params: ExamEntity): Completable = examPracticeRepository.updateExam(params)
}
