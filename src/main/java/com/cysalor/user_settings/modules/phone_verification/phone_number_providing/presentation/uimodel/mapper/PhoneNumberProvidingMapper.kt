/*
 * Turns the phone-number screen's UIState into the UIModel the view renders. The data fields are
 * copied across and the loading flag passes through unchanged. Any error becomes a string resource
 * id through getErrorMessage.
 */
package com.cysalor.user_settings.modules.phone_verification.phone_number_providing.presentation.uimodel.mapper

import androidx.annotation.StringRes
import com.cysalor.networkmanager.domain.excepation.NotDeliveredRequest
import com.cysalor.rx.base.presentation.uimodel.UIModel
import com.cysalor.rx.base.presentation.uimodel.UIState
import com.cysalor.user_settings.R
import com.cysalor.user_settings.modules.phone_verification.core.domain.entity.exceptions.InValidPhoneNumber
import com.cysalor.user_settings.modules.phone_verification.phone_number_providing.presentation.uimodel.PhoneNumberProvidingDataUiModel
import com.cysalor.user_settings.modules.phone_verification.phone_number_providing.presentation.uimodel.PhoneNumberProvidingDataUiState

fun UIState<PhoneNumberProvidingDataUiState>.toUiModel(): UIModel<PhoneNumberProvidingDataUiModel> {
    // shouldUpdatePhoneNumber is true only when the stored number is blank: a number of only
    // spaces gives true, while "0123" gives false.
    val phoneNumberProvidingDataUiModel = PhoneNumberProvidingDataUiModel(
        countryUiModel = data.countryUiModel,
        isValidPhoneNumber = data.isValidPhoneNumber,
        phoneNumber = data.phoneNumber,
        shouldUpdatePhoneNumber = data.phoneNumber.isBlank()
    )

    // emptyMessage is always null. errorMessage stays null when there is no error, so no message
    // is shown.
    return UIModel(
        loading = loading,
        errorMessage = error?.let { it.getErrorMessage() },
        emptyMessage = null,
        data = phoneNumberProvidingDataUiModel
    )
}

/**
 * Only two exception types get their own messages. Every other Throwable falls back to the generic
 * API failure message.
 */
@StringRes
private fun Throwable.getErrorMessage(): Int = when (this) {
    is InValidPhoneNumber -> {
        R.string.invalid_phone_number_error_msg
    }
    is NotDeliveredRequest -> {
        R.string.disconnection_short_msg
    }
    else -> {
        R.string.api_failure_short_msg
    }
}
