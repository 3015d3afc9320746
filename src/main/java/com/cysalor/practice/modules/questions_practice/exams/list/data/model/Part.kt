/*
 * Maps one exam part from JSON through Gson, nesting QuestionSection objects that in turn hold
 * Question objects.
 */
package com.cysalor.practice.modules.questions_practice.exams.list.data.model

import com.google.gson.annotations.SerializedName

/**
 * The question count and section list use Kotlin names that differ from their JSON keys, so a
 * rename must keep the SerializedName values.
 */
data class Part(
    @SerializedName("partIndex")
    val partIndex: Int,
    @SerializedName("partDuration")
    val partDuration: Int,
    @SerializedName("partTitle")
    val partTitle: String?,
    @SerializedName("isSubmitted")
    val isSubmitted: Boolean,
    @SerializedName("questionsPartCount")
    val partQuestionsCount: Int,
    @SerializedName("submissionDate")
    val submissionDate: Long?,
    @SerializedName("questionsPart")
    val questionsSection: List<QuestionSection>,
)
