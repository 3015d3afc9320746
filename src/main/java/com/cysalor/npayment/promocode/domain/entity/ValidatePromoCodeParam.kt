/*
 * Carries the promo code text and an identifier of any type into validation.
 */
package com.cysalor.npayment.promocode.domain.entity

data class ValidatePromoCodeParam(
    val identifier: Any,
    val promoCode: String,
)
