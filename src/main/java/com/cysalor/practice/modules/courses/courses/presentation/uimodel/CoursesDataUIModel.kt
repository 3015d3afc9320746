/*
 * Whole course screen state: refresh flag, course rows, cart count and an optional dialog id that
 * defaults to null.
 */
package com.cysalor.practice.modules.courses.courses.presentation.uimodel

data class CoursesDataUIModel(
    val isRefreshLoading: Boolean,
    val courses: List<CourseItemUIModel>,
    val cartCoursesCount: Int,
    val showCourseLinkedOperationIdDialog: String? = null,
)
