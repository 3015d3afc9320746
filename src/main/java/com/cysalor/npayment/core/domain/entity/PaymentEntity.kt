/*
 * Domain result of a payment: code, optional operation id, amounts and url.
 */
package com.cysalor.npayment.core.domain.entity

data class PaymentEntity(
    val paymentCode: String,
    val operationId: String?,
    val amountBeforeDiscount : Float?,
    val amountAfterDiscount: Float,
    val url: String = ""
)
