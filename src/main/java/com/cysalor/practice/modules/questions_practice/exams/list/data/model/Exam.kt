/*
 * Gson model for one exam in the list response. Two JSON keys differ from their properties:
 * partsCount maps to partCount and percentageExamScore maps to examScore.
 */
package com.cysalor.practice.modules.questions_practice.exams.list.data.model

import com.google.gson.annotations.SerializedName

/**
 * The id property has no annotation and defaults to 0; the score and submission date are nullable.
 */
data class Exam(
    var id: Int = 0,
    @SerializedName(value = "examIndex")
    val examIndex: Int,
    @SerializedName("examIdentifier")
    val examIdentifier: String,
    @SerializedName("partsCount")
    val partCount: Int,
    @SerializedName("accumulativeDuration")
    val accumulativeDuration: Boolean,
    @SerializedName("examDuration")
    val examDuration: Int,
    @SerializedName("isSubmitted")
    val isSubmitted: Boolean,
    @SerializedName("percentageExamScore")
    val examScore: Float?,
    @SerializedName("submissionDate")
    val submissionDate: Long?,
    @SerializedName("currentPart")
    val currentPart: Int,
    @SerializedName("totalQuestionsCount")
    val totalQuestionsCount: Int,
    @SerializedName("parts")
    val parts: List<Part>
)
