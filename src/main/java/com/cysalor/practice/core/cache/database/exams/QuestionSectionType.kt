/*
 * Pairs a question type with a section title.
 */
package com.cysalor.practice.core.cache.database.exams

data class QuestionSectionType(
        val questionType: QuestionType,
        val title: String
)
