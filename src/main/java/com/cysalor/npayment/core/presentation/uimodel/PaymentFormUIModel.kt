/*
 * Module-internal payment form model joining navigation parameters, method bytes, a nullable
 * multi-method flag and UI data.
 */
package com.cysalor.npayment.core.presentation.uimodel

import com.cysalor.npayment.core.presentation.uimodel.param.PaymentNavigationParam

internal data class PaymentFormUIModel(val param: PaymentNavigationParam,
                                       val methods: ByteArray,
                                       val hasMultiMethods: Boolean?,
                                       val uiData: PaymentFormDataUIModel) {
}
