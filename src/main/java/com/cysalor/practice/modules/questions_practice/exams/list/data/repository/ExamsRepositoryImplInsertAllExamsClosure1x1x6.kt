/*
 * Ignores its exam list, which may be null, and returns Completable.complete(), so that step of a
 * chain finishes with no further work.
 */
package com.cysalor.practice.modules.questions_practice.exams.list.data.repository

import com.cysalor.practice.modules.questions_practice.exams.list.data.model.Exam

import io.reactivex.rxjava3.core.Completable

internal object ExamsRepositoryImplInsertAllExamsClosure1x1x6 : (List<Exam>?) -> Completable {
    override fun invoke(unused: List<Exam>?): Completable = Completable.complete()
}
