/*
 * Maps form state to a UI model, where phone validity alone decides whether the continue button is
 * enabled and how it is styled.
 */
package com.cysalor.npayment.core.presentation.uimodel.mapper

import com.cysalor.npayment.R
import com.cysalor.npayment.core.presentation.uimodel.PaymentFormDataUIModel
import com.cysalor.npayment.core.presentation.uimodel.PaymentFormDataUIState
import com.cysalor.npayment.core.presentation.uimodel.PaymentFormSettingsUIModel

fun PaymentFormDataUIState.toUIModel(): PaymentFormDataUIModel {
    return PaymentFormDataUIModel(
        enableContinueButton = isPhoneValid, paymentFormSettingsUIModel = updatePaymentView(isPhoneValid)
    )
}

/**
 * True picks white text and the enabled background; false picks blue-grey text and the disabled
 * background; isEnable mirrors the flag.
 */
fun updatePaymentView(isContinueButtonEnable: Boolean): PaymentFormSettingsUIModel {
    return PaymentFormSettingsUIModel(
        textColor = if (isContinueButtonEnable) R.color.white else R.color.blueGrey,
        backgroundImage = if (isContinueButtonEnable) R.drawable.bg_enabled_button else R.drawable.bg_disabled_button,
        isEnable = isContinueButtonEnable
    )
}
