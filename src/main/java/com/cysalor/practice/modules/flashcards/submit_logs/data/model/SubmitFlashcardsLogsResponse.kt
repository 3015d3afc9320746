package com.cysalor.practice.modules.flashcards.submit_logs.data.model

import com.google.gson.annotations.SerializedName

/**
 * Submit flashcards logs response data class
 *
 */
data class SubmitFlashcardsLogsResponse(
    @SerializedName("Data") val submitPracticeLogsData: SubmitPracticeLogsData,
)
