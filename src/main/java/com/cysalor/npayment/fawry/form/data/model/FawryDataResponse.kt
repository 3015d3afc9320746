/*
 * Holds the Fawry code reply as Gson reads it: each field accepts either a capitalized or a
 * camel-case key, and the final amount also accepts a plain "amount" key.
 */
package com.cysalor.npayment.fawry.form.data.model

import com.google.gson.annotations.SerializedName

/**
 * operationId is filled from the ShoppingCartIdentifier key rather than a key named after the
 * field.
 */
data class FawryDataResponse(
    @SerializedName(
        value = "ReferenceCode",
        alternate = ["referenceCode"]
    ) val referenceCode: String,
    @SerializedName(
        value = "ServiceCode",
        alternate = ["serviceCode"]
    ) val serviceCode: String,
    @SerializedName(
        value = "ShoppingCartIdentifier",
        alternate = ["shoppingCartIdentifier"]
    ) val operationId: String?,
    @SerializedName(
        value = "AmountBeforeDiscount",
        alternate = ["amountBeforeDiscount"]
    ) val amountBeforeDiscount: Float?,
    @SerializedName(
        value = "AmountAfterDiscount",
        alternate = ["amount", "amountAfterDiscount"]
    ) val amountAfterDiscount: Float
)
