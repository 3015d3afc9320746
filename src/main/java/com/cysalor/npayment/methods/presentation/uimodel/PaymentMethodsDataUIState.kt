/*
 * Holds the currently selected payment method, which starts as PaymentMethodType.NONE.
 */
package com.cysalor.npayment.methods.presentation.uimodel

import com.cysalor.npayment.core.domain.entity.PaymentMethodType

data class PaymentMethodsDataUIState(
    val currentSelectedMethod: PaymentMethodType = PaymentMethodType.NONE
)
