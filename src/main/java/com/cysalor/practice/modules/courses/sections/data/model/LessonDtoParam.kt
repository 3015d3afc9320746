/*
 * Groups user, profile and unit identifiers into one value, without Gson annotations.
 */
package com.cysalor.practice.modules.courses.sections.data.model

data class LessonDtoParam(
    val userId: String,
    val profileId: String,
    val unitId: String
)
