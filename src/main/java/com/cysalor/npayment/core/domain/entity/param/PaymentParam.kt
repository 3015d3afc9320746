/*
 * Input for a payment request; the method type is optional, cashReferenceCode defaults to false
 * and isEgypt to true.
 */
package com.cysalor.npayment.core.domain.entity.param

import com.cysalor.npayment.core.domain.entity.PaymentMethodType

data class PaymentParam(
    val requiredData: HashMap<String, Any>,
    val mobile: String?,
    val paymentMethodType: PaymentMethodType? = null,
    val cashReferenceCode: Boolean = false,
    val isEgypt: Boolean = true
)
