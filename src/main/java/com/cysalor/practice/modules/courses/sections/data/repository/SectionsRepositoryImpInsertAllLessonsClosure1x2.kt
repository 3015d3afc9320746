/*
 * True for a non-empty lessons list. An empty list gives false.
 */
package com.cysalor.practice.modules.courses.sections.data.repository

import com.cysalor.practice.modules.courses.sections.domain.entity.LessonEntity

internal object SectionsRepositoryImpInsertAllLessonsClosure1x2 : (List<LessonEntity>) -> Boolean {
    override fun invoke(lessons: List<LessonEntity>): Boolean {
        return lessons.isNotEmpty()
    }
}
