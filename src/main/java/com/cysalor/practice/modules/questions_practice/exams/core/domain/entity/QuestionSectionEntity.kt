/*
 * Groups questions under a titled section with an integer type.
 */
package com.cysalor.practice.modules.questions_practice.exams.core.domain.entity

/**
 * PartEntity.questionsSection holds a list of these.
 */
data class QuestionSectionEntity(
    val questionsSectionType: Int,
    val questionSectionTitle: String,
    val questions: List<QuestionEntity>
)
