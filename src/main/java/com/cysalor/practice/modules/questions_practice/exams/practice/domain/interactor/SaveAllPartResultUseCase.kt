/*
 * Saves the results of every part of one exam by passing the exam id to the practice repository.
 */
package com.cysalor.practice.modules.questions_practice.exams.practice.domain.interactor

import com.cysalor.practice.modules.questions_practice.exams.practice.domain.repository.ExamPracticeRepository
import com.cysalor.rx.base.domain.interactor.CompletableUseCase

import io.reactivex.rxjava3.core.Completable

import javax.inject.Inject

class SaveAllPartResultUseCase @Inject constructor(
    private val examPracticeRepository: ExamPracticeRepository
) : CompletableUseCase<Int>() {

    /**
     * Adds no logic of its own, so completion and errors are the repository's.
     */
    override operator fun invoke(examId: Int): Completable = examPracticeRepository.saveAllPartResults(examId)
}
