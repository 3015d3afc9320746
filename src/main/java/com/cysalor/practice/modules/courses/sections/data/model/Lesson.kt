/*
 * Describes one lesson entry, mapped from JSON through Gson annotations, and used as an element of
 * LessonsData.
 */
package com.cysalor.practice.modules.courses.sections.data.model

import com.google.gson.annotations.SerializedName

/**
 * Both lessonProgress and submissionDate are nullable, so code reading them must handle null
 * values.
 */
data class Lesson(
    @SerializedName("lessonIndex") val lessonIndex: Int,
    @SerializedName("lessonIdentifier") val lessonIdentifier: String,
    @SerializedName("lessonName") val lessonName: String,
    @SerializedName("lessonProgress") val lessonProgress: Float?,
    @SerializedName("questionsCount") val questionsCount: Int,
    @SerializedName("submissionDate") val submissionDate: Long?
)
