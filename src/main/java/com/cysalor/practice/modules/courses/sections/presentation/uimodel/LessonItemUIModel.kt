/*
 * Lesson row for display, with progress held as a String and a nullable submission date.
 */
package com.cysalor.practice.modules.courses.sections.presentation.uimodel

data class LessonItemUIModel(
    val id: Int,
    val lessonIndex: Int,
    val lessonIdentifier: String,
    val lessonName: String,
    val lessonProgress: String,
    val questionsCount: Int,
    val submissionDate: Long?
)
