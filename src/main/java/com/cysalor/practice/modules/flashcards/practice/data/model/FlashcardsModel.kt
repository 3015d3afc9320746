/*
 * Gson model for flashcards JSON; the mapper keeps score and data but discards activityID.
 */
package com.cysalor.practice.modules.flashcards.practice.data.model

import com.google.gson.annotations.SerializedName

data class FlashcardsModel(
    @SerializedName("score") val score: Int,
    @SerializedName("activityID") val activityID: String,
    @SerializedName("data") val data: String,
)
