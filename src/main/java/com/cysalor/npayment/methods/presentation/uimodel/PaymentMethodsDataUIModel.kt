/*
 * Holds display settings for the Fawry, wallet and card options and the continue button, plus an
 * error title and a fees-message flag.
 */
package com.cysalor.npayment.methods.presentation.uimodel

data class PaymentMethodsDataUIModel(
    val fawrySettings: PaymentMethodUISettings,
    val walletSettings: PaymentMethodUISettings,
    val cardSettings: PaymentMethodUISettings,
    val buttonContinueSettings: PaymentMethodSettingsUIModel,
    val errorTitle: Int,
    val showAdditionalFeesMessage: Boolean
)
