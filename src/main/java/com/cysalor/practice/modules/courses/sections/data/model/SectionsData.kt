/*
 * Gson model of a unit's sections response: an integer purchase status plus optional lessons,
 * flashcards and exams blocks, any of which may be null.
 */
package com.cysalor.practice.modules.courses.sections.data.model

import com.google.gson.annotations.SerializedName

data class SectionsData(
    @SerializedName("purchaseStatus")
    val isPurchased: Int,
    @SerializedName("lessonsData")
    val lessonsData: LessonsData?,
    @SerializedName("flashCards")
    val flashcard: FlashCardsData?,
    @SerializedName("exams")
    val examsData: ExamsData?,
)
