/*
 * Form display settings: a text color, a background image and an enabled flag that defaults to
 * false.
 */
package com.cysalor.npayment.core.presentation.uimodel

data class PaymentFormSettingsUIModel(val textColor: Int,
                                               val backgroundImage: Int,
                                               val isEnable: Boolean = false)
