/*
 * Gson model of a course name together with its units.
 */
package com.cysalor.practice.modules.courses.units.data.model

import com.google.gson.annotations.SerializedName

/**
 * Keys match in either capitalized or camel-case form.
 */
data class UnitsResponse(
    @SerializedName(value = "CourseName", alternate = ["courseName"])
    val courseName:  String,
    @SerializedName(value =  "Units", alternate = ["units"])
    val units: List<UnitResponse>
)
