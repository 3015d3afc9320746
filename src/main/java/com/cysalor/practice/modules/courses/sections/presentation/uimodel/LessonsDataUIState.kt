/*
 * Pairs a lesson package's URL and MD5 with its LessonItemUIState list.
 */
package com.cysalor.practice.modules.courses.sections.presentation.uimodel

data class LessonsDataUIState(val packageUrl: String,
                              val packageMd5: String,
                              val lessons:List<LessonItemUIState>)
