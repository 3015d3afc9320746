/*
 * Gson model of one unit in a course's unit list.
 */
package com.cysalor.practice.modules.courses.units.data.model

import com.google.gson.annotations.SerializedName

/**
 * Each field accepts either the capitalized or the camel-case JSON key through SerializedName
 * alternates.
 */
data class UnitResponse(
    @SerializedName(value = "UnitIdentifier", alternate = ["unitIdentifier"])
    val unitIdentifier: String,
    @SerializedName(value = "UnitName", alternate = ["unitName"])
    val unitName: String,
    @SerializedName(value = "UnitIndex", alternate = ["unitIndex"])
    val unitIndex: Int
)
