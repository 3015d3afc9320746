/*
 * Holds the current question id and image path; both default to null.
 */
package com.cysalor.practice.modules.questions_practice.worksheet.presentation.uimodel

data class CurrentQuestionUIModel(
    val currentQuestionId: String? = null,
    val imagesPath: String? = null,
)
