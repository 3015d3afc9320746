/*
 * Inputs for loading the next question in a unit's lesson, including progress and logs.
 */
package com.cysalor.practice.modules.questions_practice.worksheet.presentation.uimodel.param

data class LoadNextQuestionParam(val unitId: String, val lessonId: Int, val questionId: String?, val progress: Float, val sectionLogs: String, val isCoursePurchased: Boolean)
