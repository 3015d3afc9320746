/*
 * Holds a text colour, a background image and an enabled flag that stays false unless set.
 */
package com.cysalor.npayment.methods.presentation.uimodel

data class PaymentMethodSettingsUIModel(
    val textColor: Int,
    val backgroundImage: Int,
    val isEnable: Boolean = false
)
