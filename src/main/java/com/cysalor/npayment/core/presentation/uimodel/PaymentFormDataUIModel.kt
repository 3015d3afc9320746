/*
 * Pairs the continue button's enabled flag with the form's display settings.
 */
package com.cysalor.npayment.core.presentation.uimodel

data class PaymentFormDataUIModel(val enableContinueButton : Boolean,
                                           val paymentFormSettingsUIModel: PaymentFormSettingsUIModel)
