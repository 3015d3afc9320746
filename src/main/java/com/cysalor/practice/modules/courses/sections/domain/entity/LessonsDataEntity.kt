/*
 * Pairs a package URL and its MD5 with a list of lessons.
 */
package com.cysalor.practice.modules.courses.sections.domain.entity

data class LessonsDataEntity(
    val packageUrl: String,
    val packageMd5: String,
    val lessons: List<LessonEntity>
)
