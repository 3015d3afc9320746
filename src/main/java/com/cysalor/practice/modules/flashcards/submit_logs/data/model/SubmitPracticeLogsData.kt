/*
 * Inner Data payload of the submit response, holding the remaining free limit and the returned
 * activity date.
 */
package com.cysalor.practice.modules.flashcards.submit_logs.data.model

import com.google.gson.annotations.SerializedName

data class SubmitPracticeLogsData(
    @SerializedName("RemaindFreeLimit") val remindFreeLimit: Int,
    @SerializedName("Date") val activityDate: String
)
