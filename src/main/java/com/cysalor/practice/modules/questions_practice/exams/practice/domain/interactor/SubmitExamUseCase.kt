/*
 * Builds a text summary of every question in an exam for submission. It loads the exam's questions
 * from the repository and renders each as an entry keyed by its identifier, holding its required,
 * answered and correctness flags. The entries are joined inside braces, and the result is logged
 * at error level before it is emitted.
 */
package com.cysalor.practice.modules.questions_practice.exams.practice.domain.interactor

import com.cysalor.core.extension.removeLast
import com.cysalor.practice.modules.questions_practice.exams.core.domain.entity.PartQuestionEntity
import com.cysalor.practice.modules.questions_practice.exams.practice.domain.repository.ExamPracticeRepository
import com.cysalor.rx.base.domain.interactor.SingleUseCase

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

import timber.log.Timber

class SubmitExamUseCase @Inject constructor(private val examPracticeRepository: ExamPracticeRepository) : SingleUseCase<Int, String>() {

    override operator fun invoke(examId: Int): Single<String> {
        return examPracticeRepository.getAllQuestionsInExam(examId)
            .flatMap { prepareQuestionsForSubmission(it) }
            .doOnSuccess { Timber.e("markExam: $it") }
    }

    /**
     * Each mapped entry is appended to one StringBuilder as a side effect, and toList only waits
     * for every entry. For two questions a and b this yields "{ 'a': {...}, 'b': {...}}" once the
     * final comma is dropped.
     */
    private fun prepareQuestionsForSubmission(questions: List<PartQuestionEntity>): Single<String> {
        return Single.just(StringBuilder("{"))
            .flatMap { jSon ->
                Observable.fromIterable(questions)
                    .map {
                        " '${it.identifier}': {isRequired: ${it.isRequired}, " +
                                "isAnswered: ${it.isAnswered}, " +
                                "isStudentAnswerCorrect: ${it.isAnswerCorrect}},"
                    }
                    .doOnNext { jSon.append(it) }
                    .toList()
                    .map {
                        // drop the trailing comma before closing the object
                        jSon.toString().removeLast() + "}"
                    }
            }
    }
}
