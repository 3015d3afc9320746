package com.cysalor.npayment.methods.presentation.uimodel.mapper

import com.cysalor.networkmanager.domain.excepation.NotDeliveredRequest
import com.cysalor.npayment.R
import com.cysalor.npayment.core.domain.entity.PaymentMethodType
import com.cysalor.npayment.methods.presentation.uimodel.PaymentMethodSettingsUIModel
import com.cysalor.npayment.methods.presentation.uimodel.PaymentMethodUISettings
import com.cysalor.npayment.methods.presentation.uimodel.PaymentMethodsDataUIModel
import com.cysalor.npayment.methods.presentation.uimodel.PaymentMethodsDataUIState
import com.cysalor.rx.base.presentation.uimodel.UIState

/** Receives the [PaymentMethodsDataUIState] UIState and map it into [PaymentMethodsDataUIModel]
 * UIModel
 */
fun UIState<PaymentMethodsDataUIState>.toUIModel(): PaymentMethodsDataUIModel {
    // The continue button is enabled only when the selection is not NONE. The additional fees
    // message shows only for CARD.
    return PaymentMethodsDataUIModel(
        fawrySettings = getUISettings(PaymentMethodType.FAWRY),
        walletSettings = getUISettings(PaymentMethodType.WALLET),
        cardSettings = getUISettings(PaymentMethodType.CARD),
        buttonContinueSettings = data.currentSelectedMethod.updatePaymentContinueButtonView(),
        errorTitle = getErrorTitle(),
        showAdditionalFeesMessage = data.currentSelectedMethod == PaymentMethodType.CARD
    )
}

/** Receives the [PaymentMethodsDataUIState] UIState and the [PaymentMethodType] to extract UI
 * settings of the given [PaymentMethodType] and map it to [PaymentMethodUISettings] UIModel
 */
private fun UIState<PaymentMethodsDataUIState>.getUISettings(
    method: PaymentMethodType
): PaymentMethodUISettings {
    // All three visuals follow the same comparison with the current selection, so at most one
    // method looks checked. With NONE selected, none does.
    return PaymentMethodUISettings(
        checkedIcon = if (data.currentSelectedMethod == method)
            R.drawable.ic_payment_method_checked
        else R.drawable.ic_payment_method_unchecked,
        methodIcon = handleMethodIcon(
            (data.currentSelectedMethod == method),
            method
        ),
        background = if (data.currentSelectedMethod == method)
            R.drawable.bg_payment_checked_method_card else R.drawable.bg_payment_unchecked_method_card
    )
}

/** Returns the icon of the given [method], active or inactive depending on [isSelected]
 */
private fun handleMethodIcon(isSelected: Boolean, method: PaymentMethodType): Int = when {

    // FAWRY has no inactive icon. It, and any type other than WALLET or CARD, falls to the else
    // branch and keeps the same logo either way.
    method == PaymentMethodType.WALLET && isSelected -> R.drawable.ic_wallet_card
    method == PaymentMethodType.WALLET && !isSelected -> R.drawable.ic_wallet_card_inactive
    method == PaymentMethodType.CARD && isSelected -> R.drawable.ic_dc_card
    method == PaymentMethodType.CARD && !isSelected -> R.drawable.ic_dc_card_inactive
    else -> R.drawable.ic_fawry_logo
}

/** Updates the view of continue payment button based on the selected item [this]
 * returns [PaymentMethodSettingsUIModel]
 */
fun PaymentMethodType.updatePaymentContinueButtonView() = PaymentMethodSettingsUIModel(
    textColor = if (this != PaymentMethodType.NONE) R.color.white else R.color.blueGrey,
    backgroundImage = if (this != PaymentMethodType.NONE) R.drawable.bg_enabled_button
    else R.drawable.bg_disabled_button,
    isEnable = this != PaymentMethodType.NONE
)

/** Returns the title of the error dialog corresponding to the error of this UIState
 */
private fun UIState<PaymentMethodsDataUIState>.getErrorTitle(): Int {
    // This runs even when there is no error, and a null error gets the generic title. Only
    // NotDeliveredRequest maps to the disconnected title.
    return when (error) {
        is NotDeliveredRequest -> R.string.label_disconnected
        else -> R.string.label_oops
    }
}
