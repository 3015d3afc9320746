/*
 * Lesson state with nullable Float progress, unlike LessonItemUIModel's String progress; id
 * defaults to 0.
 */
package com.cysalor.practice.modules.courses.sections.presentation.uimodel

data class LessonItemUIState(
    val id :Int = 0,
    val lessonIndex:Int,
    val lessonIdentifier: String,
    val lessonName: String,
    val lessonProgress:Float?,
    val questionsCount: Int,
    val submissionDate: Long?
)
