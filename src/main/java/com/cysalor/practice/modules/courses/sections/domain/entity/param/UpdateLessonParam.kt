/*
 * Input to SectionsRepository.updateLesson, where submissionDate may be null.
 */
package com.cysalor.practice.modules.courses.sections.domain.entity.param

data class UpdateLessonParam(
    val lessonIdentifier: String,
    val lessonId: Int,
    val submissionDate: Long?
)
