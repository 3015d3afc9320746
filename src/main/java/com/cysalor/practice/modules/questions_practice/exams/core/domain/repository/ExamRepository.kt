/*
 * Domain contract that GetExamDetailsUseCase calls to load exam details as an RxJava Flowable
 * stream.
 */
package com.cysalor.practice.modules.questions_practice.exams.core.domain.repository

import com.cysalor.practice.modules.questions_practice.exams.core.domain.entity.ExamDetailsEntity
import com.cysalor.practice.modules.questions_practice.exams.core.domain.entity.param.ExamDetailsParam

import io.reactivex.rxjava3.core.Flowable

interface ExamRepository {
    fun getExamPractice(examPracticeParam: ExamDetailsParam): Flowable<ExamDetailsEntity>
}
