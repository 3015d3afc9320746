/*
 * Display data for one question: identity, index, colors, enabled flag, and a nullable image path
 * and answer.
 */
package com.cysalor.practice.modules.questions_practice.exams.core.presentation.uimodel

data class QuestionUIModel(
    val id: Int,
    val index: Int,
    val identifier: String,
    val bgColor: Int,
    val textColor: Int,
    val enable: Boolean,
    val imagesPath: String?,
    val answer: String?
)
