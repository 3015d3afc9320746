package com.cysalor.npayment.core.presentation.uimodel

internal data class PaymentFormDataUIModel(val enableContinueButton : Boolean,
                                           val paymentFormSettingsUIModel: PaymentFormSettingsUIModel)
