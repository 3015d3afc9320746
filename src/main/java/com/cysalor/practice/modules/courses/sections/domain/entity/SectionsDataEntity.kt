/*
 * Bundles a purchase flag with lessons, flashcard and exams data, each nullable.
 */
package com.cysalor.practice.modules.courses.sections.domain.entity

data class SectionsDataEntity(
    val isPurchased: Boolean,
    val lessonsData: LessonsDataEntity?,
    val flashcard: FlashcardsEntity?,
    val examsData: ExamsEntity?
)
