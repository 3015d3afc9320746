/*
 * Gson model of the remaining free limit; the JSON key "failExams" maps to the failedExams
 * property.
 */
package com.cysalor.practice.core.submit.data.model

import com.google.gson.annotations.SerializedName

data class RemainedFreeLimit(
    @SerializedName("remainedFreeLimit")
    var remainedFreeLimit: Int,
    @SerializedName("date")
    var date: String,
    @SerializedName("failExams")
    var failedExams: List<String>,
)
