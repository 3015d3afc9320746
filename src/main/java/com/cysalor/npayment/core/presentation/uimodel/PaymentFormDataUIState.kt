/*
 * Phone form input state; the defaults give an empty, not yet valid number and no extra data.
 */
package com.cysalor.npayment.core.presentation.uimodel

data class PaymentFormDataUIState(val isPhoneValid : Boolean = false,
                                           val phoneNumber : String = "",
                                           val requiredData : HashMap<String, Any>? = null)
