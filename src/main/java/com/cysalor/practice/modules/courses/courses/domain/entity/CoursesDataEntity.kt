/*
 * Bundles the course list with question-engine and flash-card-engine URLs and their MD5 values.
 */
package com.cysalor.practice.modules.courses.courses.domain.entity

/**
 * coursesCartCount defaults to 0, so callers can omit it.
 */
data class CoursesDataEntity(
        val coursesEntity: List<CourseEntity>,
        val coursesCartCount: Int = 0,
        val questionEngineUrl: String,
        val questionEngineMd5: String,
        val flashCardEngineUrl: String,
        val flashCardEngineMd5: String

)
