/*
 * Inputs for finding the next question within a section's lesson JSON data.
 */
package com.cysalor.practice.modules.questions_practice.worksheet.presentation.uimodel.param

import com.google.gson.JsonObject

data class NextQuestionInSectionParam(
    val questionID: String?,
    val progressFloat: Float,
    val lessonData: JsonObject,
)
