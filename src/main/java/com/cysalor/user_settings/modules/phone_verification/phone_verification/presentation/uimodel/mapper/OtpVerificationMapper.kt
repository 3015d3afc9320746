/*
 * Turns an OTP verification UI state into its UI model. Loading and data fields are copied across,
 * the remaining seconds become an "mm:ss" string, and any error becomes a string resource id.
 * emptyMessage is always null.
 */
package com.cysalor.user_settings.modules.phone_verification.phone_verification.presentation.uimodel.mapper

import androidx.annotation.StringRes
import com.cysalor.networkmanager.domain.excepation.NotDeliveredRequest
import com.cysalor.rx.base.presentation.uimodel.UIModel
import com.cysalor.rx.base.presentation.uimodel.UIState
import com.cysalor.user_settings.R
import com.cysalor.user_settings.modules.phone_verification.phone_verification.domain.exception.InvalidOtpException
import com.cysalor.user_settings.modules.phone_verification.phone_verification.presentation.uimodel.OtpVerificationDataUiModel
import com.cysalor.user_settings.modules.phone_verification.phone_verification.presentation.uimodel.OtpVerificationDataUiState

/**
 * Duration is split by 60 into minutes and seconds, each zero-padded to two digits: 125 gives
 * "02:05", and 3600 gives "60:00" because minutes are not capped. A null duration stays null, and
 * a null error leaves errorMessage null.
 */
fun UIState<OtpVerificationDataUiState>.toUiModel(): UIModel<OtpVerificationDataUiModel> = UIModel(
    loading = loading,
    errorMessage = error?.getErrorMessage(),
    emptyMessage = null,
    data = OtpVerificationDataUiModel(
        phoneNumber = data.phoneNumber,
        isContinueButtonEnabled = data.isContinueButtonEnabled,
        duration = data.duration?.let { String.format("%02d:%02d", it / 60, it % 60) },
        isResendEnabled = data.isResendEnabled,
        isPhoneNumberVerified = data.isPhoneNumberVerified
    )
)

/**
 * Only InvalidOtpException and NotDeliveredRequest get their own messages; every other throwable
 * falls back to the generic API failure text.
 */
@StringRes
private fun Throwable.getErrorMessage(): Int = when (this) {
    is InvalidOtpException -> R.string.invalid_otp_error_msg
    is NotDeliveredRequest -> R.string.disconnection_short_msg
    else -> R.string.api_failure_short_msg
}
