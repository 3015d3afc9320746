/*
 * Collects user progress: solved free-limit count, free-limit date, and flashcard, lesson and exam
 * metadata, defaulting to zero, null and empty lists.
 */
package com.cysalor.practice.core.submit.domain.entity

data class UserProgressEntity(
    val solvedFreeLimit: Int? = 0,
    val freeLimitDate: String? = null,
    val flashcards: List<FlashcardsMetaDataEntity> = listOf(),
    val lessons: List<LessonsMetaDataEntity> = listOf(),
    val exams: List<ExamsMetaDataEntity> = listOf(),
)
