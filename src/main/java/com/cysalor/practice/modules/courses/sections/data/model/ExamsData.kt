/*
 * Holds one exam package's details, with each field filled from the JSON key named in its Gson
 * annotation.
 */
package com.cysalor.practice.modules.courses.sections.data.model

import com.google.gson.annotations.SerializedName

/**
 * Only the two counts are numeric; every other field is a string.
 */
data class ExamsData(
    @SerializedName("packageUrl") val packageUrl: String,
    @SerializedName("packageMd5") val packageMd5: String,
    @SerializedName("examName") val examName : String,
    @SerializedName("examsCount") val examsCount: Int,
    @SerializedName("submittedExamsCount") val submittedExamsCount: Int
)
