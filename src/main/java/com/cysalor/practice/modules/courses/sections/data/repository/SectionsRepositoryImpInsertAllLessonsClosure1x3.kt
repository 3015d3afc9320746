/*
 * Saves a list of lessons through the repository's insertLessons. Each call receives the same
 * user, profile and unit context in a LessonDtoParam.
 */
package com.cysalor.practice.modules.courses.sections.data.repository

import com.cysalor.practice.modules.courses.sections.data.model.LessonDtoParam
import com.cysalor.practice.modules.courses.sections.domain.entity.LessonEntity
import com.cysalor.practice.modules.courses.sections.domain.entity.param.LessonsParam
import io.reactivex.rxjava3.core.Completable

internal class SectionsRepositoryImpInsertAllLessonsClosure1x3(
    val imp: SectionsRepositoryImp,
    val userId: String,
    val profileId: String,
    val lessonsParam: LessonsParam,
) : (List<LessonEntity>) -> Completable {
    override fun invoke(lessons: List<LessonEntity>): Completable {
        // The unit id is taken from lessonsParam rather than from a separate field.
        return imp.insertLessons(
            lessons,
            LessonDtoParam(
                userId,
                profileId,
                lessonsParam.unitId
            )
        )
    }
}
