/*
 * Maps one question from JSON through Gson; isCorrect is read from the key isAnswerCorrect, and
 * both it and answer may be null.
 */
package com.cysalor.practice.modules.questions_practice.exams.list.data.model

import com.google.gson.annotations.SerializedName

data class Question(
    @SerializedName("questionIndex")
    val questionIndex: Int,
    @SerializedName("questionIdentifier")
    val questionIdentifier: String,
    @SerializedName("isAnswerCorrect")
    val isCorrect: Boolean?,
    @SerializedName("answer")
    val answer: String?,
)
