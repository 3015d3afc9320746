/*
 * Gson request body; every field has a default, so a no-argument call gives a zero limit, empty
 * date and no logs.
 */
package com.cysalor.practice.modules.flashcards.submit_logs.data.model

import com.google.gson.annotations.SerializedName

data class SubmitFlashcardsLogsBody(
    @SerializedName("SolvedFreeLimit") val solvedFreeLimit: Int = 0,
    @SerializedName("FreeLimitDate") val freeLimitDate: String = "",
    @SerializedName("UserActivityLog") val userPracticeLogs: List<FlashcardsLogModel> = listOf(),
)
