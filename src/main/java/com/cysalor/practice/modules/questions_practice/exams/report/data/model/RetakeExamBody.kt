/*
 * Gson-serialized body holding profile, unit and exam identifiers as strings under matching JSON
 * keys.
 */
package com.cysalor.practice.modules.questions_practice.exams.report.data.model

import com.google.gson.annotations.SerializedName

data class RetakeExamBody(
    @SerializedName("profileId") val profileId: String,
    @SerializedName("unitId") val unitId: String,
    @SerializedName("examId") val examId: String
)
