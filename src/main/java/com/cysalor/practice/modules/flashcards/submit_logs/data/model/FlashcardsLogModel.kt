/*
 * One submitted log entry, serialized by Gson under the keys ActivityIdentifier, Score and
 * ActivityLog.
 */
package com.cysalor.practice.modules.flashcards.submit_logs.data.model

import com.google.gson.annotations.SerializedName

data class FlashcardsLogModel(
    @SerializedName("ActivityIdentifier")
    val flashcardsIdentifier: String,
    @SerializedName("Score")
    val score: Int,
    @SerializedName("ActivityLog")
    val flashcardsLog: String,
)
