/*
 * Holds a payment response parsed by Gson, where each field accepts a capitalized or camel-case
 * JSON key, and the discounted amount also accepts a plain amount key.
 */
package com.cysalor.npayment.core.data.model

import com.google.gson.annotations.SerializedName

/**
 * Only the cart identifier, stored as operationId, and the amount before discount are declared
 * nullable.
 */
data class PaymentDataResponse(
    @SerializedName(
        value = "PaymentCode",
        alternate = ["paymentCode"]
    )
    val paymentCode: String,

    @SerializedName(
        value = "ShoppingCartIdentifier",
        alternate = ["shoppingCartIdentifier"]
    )
    val operationId: String?,

    @SerializedName(
        value = "AmountBeforeDiscount",
        alternate = ["amountBeforeDiscount"]
    )
    val amountBeforeDiscount: Float?,

    @SerializedName(
        value = "amount",
        alternate = ["AmountAfterDiscount", "amountAfterDiscount"]
    )
    val amountAfterDiscount: Float
)
