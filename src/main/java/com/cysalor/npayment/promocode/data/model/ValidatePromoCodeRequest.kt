/*
 * Body sent to validate a promo code; the untyped identifier goes out under the JSON key
 * BundleIds.
 */
package com.cysalor.npayment.promocode.data.model

import com.google.gson.annotations.SerializedName

data class ValidatePromoCodeRequest(
    @SerializedName("BundleIds")
    val identifier: Any,
    @SerializedName("PromoCode")
    val promoCode: String
)
