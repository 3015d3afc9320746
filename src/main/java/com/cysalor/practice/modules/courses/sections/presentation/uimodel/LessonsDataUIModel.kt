/*
 * Wraps the list of LessonItemUIModel rows to display.
 */
package com.cysalor.practice.modules.courses.sections.presentation.uimodel

data class LessonsDataUIModel(val lessons:List<LessonItemUIModel>)
