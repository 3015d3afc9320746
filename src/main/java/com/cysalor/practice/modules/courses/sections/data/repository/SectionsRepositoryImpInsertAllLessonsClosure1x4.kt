/*
 * Ignores the lessons list and returns an already completed Completable.
 */
package com.cysalor.practice.modules.courses.sections.data.repository

import com.cysalor.practice.modules.courses.sections.domain.entity.LessonEntity
import io.reactivex.rxjava3.core.Completable

internal object SectionsRepositoryImpInsertAllLessonsClosure1x4 : Function1<List<LessonEntity>, Completable> {
    override fun invoke(lessons: List<LessonEntity>): Completable {
        return Completable.complete()
    }
}
