/*
 * Pairs a part entity with the exam id that updatePart passes to its mapper.
 */
package com.cysalor.practice.modules.questions_practice.exams.practice.domain.entity.param

import com.cysalor.practice.modules.questions_practice.exams.core.domain.entity.PartEntity

data class PartParam(
    val partEntity: PartEntity,
    val userExamId: Int
)
