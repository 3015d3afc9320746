/*
 * Bundles an index, the current part out of partCount, and next/previous question availability
 * flags.
 */
package com.cysalor.practice.modules.questions_practice.exams.core.presentation.uimodel

data class ExamUIModel(
    val index: Int,
    val currentPart: Int,
    val partCount: Int,
    val hasNextQuestion: Boolean,
    val hasPreviousQuestion: Boolean
)
