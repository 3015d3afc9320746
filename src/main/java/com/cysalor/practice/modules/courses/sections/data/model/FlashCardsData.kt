/*
 * Describes one flashcard set and its package, mapped from JSON keys through Gson SerializedName
 * annotations.
 */
package com.cysalor.practice.modules.courses.sections.data.model

import com.google.gson.annotations.SerializedName

/**
 * Only submissionDate is declared nullable, so Kotlin callers must handle its absence; every other
 * property has a non-null type.
 */
data class FlashCardsData(
    @SerializedName("packageUrl") val packageUrl: String,
    @SerializedName("packageMd5") val packageMd5: String,
    @SerializedName("flashcardIdentifier") val flashcardIdentifier: String,
    @SerializedName("flashcardName") val flashcardName: String,
    @SerializedName("flashcardCount") val flashcardCount: Int,
    @SerializedName("flashcardProgress") val flashcardProgress: Int,
    @SerializedName("flashcardLog") val flashcardLog: String,
    @SerializedName("submissionDate") val submissionDate: Long?
)
