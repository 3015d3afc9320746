/*
 * Module-internal screen state holding navigation data and phone form state, with an error message
 * and a logo image string that are both null by default.
 */
package com.cysalor.npayment.core.presentation.uimodel

import com.cysalor.npayment.core.presentation.uimodel.param.PaymentNavigationParam

internal data class PaymentFormUIState(val error : String? = null,
                                       val paymentNavData : PaymentNavigationParam,
                                       val formData : PaymentFormDataUIState,
                                       val logoImage : String? = null) {
}
