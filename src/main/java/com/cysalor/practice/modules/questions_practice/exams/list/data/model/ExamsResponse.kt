/*
 * Gson model of the exams list response: the exams, a nullable timestamp, and package and engine
 * URLs, each paired with an MD5 string.
 */
package com.cysalor.practice.modules.questions_practice.exams.list.data.model

import com.google.gson.annotations.SerializedName

data class ExamsResponse(
    @SerializedName("purchaseStatus")
    val isPurchased: Int,
    @SerializedName("timestamp")
    val timestamp: String?,
    @SerializedName("packageUrl")
    val packageUrl: String,
    @SerializedName("packageMd5")
    val packageMd5: String,
    @SerializedName("engineUrl")
    val engineUrl: String,
    @SerializedName("engineMd5")
    val engineMd5: String,
    @SerializedName("exams")
    val exams: List<Exam>
)
