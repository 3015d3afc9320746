/*
 * Holds a validated promo code's id with its amount before and after the discount.
 */
package com.cysalor.npayment.promocode.domain.entity

data class PromoCodeValidationEntity(
    val promoCodeId: String,
    val amountBeforeDiscount: Int,
    val amountAfterDiscount: Int,
)
