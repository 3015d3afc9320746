/*
 * Holds the server's promo code validation result: the code's id and the amounts before and after
 * discount, as integers.
 */
package com.cysalor.npayment.promocode.data.model

import com.google.gson.annotations.SerializedName

data class PromoCodeValidationDataResponse(
    @SerializedName("PromoCodeId")
    val promoCodeId: String,
    @SerializedName("AmountBeforeDiscount")
    val amountBeforeDiscount: Int,
    @SerializedName("AmountAfterDiscount")
    val amountAfterDiscount: Int
)
