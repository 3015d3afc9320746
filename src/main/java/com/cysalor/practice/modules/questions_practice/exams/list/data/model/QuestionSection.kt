/*
 * Maps one section of an exam part from JSON through Gson, with its type, title, counts and list
 * of questions.
 */
package com.cysalor.practice.modules.questions_practice.exams.list.data.model

import com.google.gson.annotations.SerializedName

/**
 * Every count here is nullable, and the type and title fields read the JSON keys questionsPartType
 * and questionsPartTitle.
 */
data class QuestionSection(
    @SerializedName("questionsPartIndex")
    val questionsPartIndex: Int?,
    @SerializedName("questionsPartType")
    val questionsSectionType: Int,
    @SerializedName("questionsPartTitle")
    val questionSectionTitle: String?,
    @SerializedName("questionsCount")
    val questionsCount: Int?,
    @SerializedName("requiredOptionalQuestionCount")
    val requiredOptionalQuestionCount: Int?,
    @SerializedName("maxResponseOptionalQuestionCount")
    val maxResponseOptionalQuestionCount: Int?,
    @SerializedName("questions")
    val questions: List<Question>,
)
