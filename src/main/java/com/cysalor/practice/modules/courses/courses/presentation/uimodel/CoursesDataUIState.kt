/*
 * Holds the course screen's state as one immutable snapshot, with a default for every field.
 */
package com.cysalor.practice.modules.courses.courses.presentation.uimodel

/**
 * Because every field has a default, a bare constructor call gives a non-loading state with no
 * courses and a null linked operation id.
 */
data class CoursesDataUIState(
    val isRefreshLoading: Boolean = false,
    val courses: List<CourseItemUIState> = emptyList(),
    val cartCoursesCount: Int = 0,
    val questionEngineUrl: String = "",
    val questionEngineMd5: String = "",
    val flashCardEngineUrl: String = "",
    val flashCardEngineMd5: String = "",
    val courseAlreadyLinkedToOperationId: String? = null,
)
