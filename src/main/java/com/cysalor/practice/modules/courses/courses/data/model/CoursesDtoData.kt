/*
 * Pairs the engine URLs and MD5 values with courses held as CourseDto cache records, and has no
 * Gson key annotations.
 */
package com.cysalor.practice.modules.courses.courses.data.model

import com.cysalor.practice.core.cache.database.courses.dto.CourseDto

data class CoursesDtoData(
    val questionEngineUrl: String,
    val questionEngineMd5: String,
    val flashCardEngineUrl: String,
    val flashCardEngineMd5: String,
    val courses: List<CourseDto>
)
