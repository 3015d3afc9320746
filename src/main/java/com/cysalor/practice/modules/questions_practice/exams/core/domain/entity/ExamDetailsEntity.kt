/*
 * Groups an exam entity, a part entity and a nullable user name into a single value.
 */
package com.cysalor.practice.modules.questions_practice.exams.core.domain.entity

data class ExamDetailsEntity(
    val examEntity: ExamEntity,
    val partEntity: PartEntity,
    val userName: String?
)
