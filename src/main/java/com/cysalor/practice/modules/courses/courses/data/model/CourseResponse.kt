/*
 * Holds one course as Gson reads it from JSON, mapping each key onto a Kotlin property and
 * accepting either of two spellings for most keys.
 */
package com.cysalor.practice.modules.courses.courses.data.model

import com.google.gson.annotations.SerializedName

/**
 * On reading, Gson fills a field from its PascalCase name or its camelCase alternate, and on
 * writing it uses only the PascalCase one. The scheme key has no alternate, so only that exact key
 * fills it. The icon and cart identifier fields are nullable.
 */
data class CourseResponse(
    @SerializedName(value = "CourseIdentifier", alternate = ["courseIdentifier"])
    val id: String,

    @SerializedName(value = "CourseName", alternate = ["courseName"])
    val title: String,

    @SerializedName(value = "CourseIndex", alternate = ["courseIndex"])
    val index: Int,

    @SerializedName(value = "CourseIconS3Url", alternate = ["courseIconS3Url"])
    val icon: String?,

    @SerializedName(value = "CourseAmount", alternate = ["courseAmount"])
    val amount: Float,

    @SerializedName(value = "Currency", alternate = ["currency"])
    val currency: String,

    @SerializedName("scheme")
    val scheme: String,

    @SerializedName(value = "PaymentStatus", alternate = ["paymentStatus"])
    val paymentStatus: Int,

    @SerializedName(value = "LinkedShoppingCartIdentifier", alternate = ["linkedShoppingCartIdentifier"])
    val linkedShoppingCartIdentifier: String?
)
