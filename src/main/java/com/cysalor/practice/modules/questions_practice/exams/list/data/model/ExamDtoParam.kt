/*
 * Carries the user, profile, unit and scheme identifiers together.
 */
package com.cysalor.practice.modules.questions_practice.exams.list.data.model

data class ExamDtoParam(
    val userId: String,
    val profileId: String,
    val unitId: String,
    val scheme: String
)
