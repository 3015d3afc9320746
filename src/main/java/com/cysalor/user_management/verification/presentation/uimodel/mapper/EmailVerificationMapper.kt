/*
 * Maps the email verification screen state and its loading flag to the model the screen renders,
 * deriving button enablement, remaining time, resend flags and timer visibility.
 */
package com.cysalor.user_management.verification.presentation.uimodel.mapper

import com.cysalor.engage.core.extension.getRemainingTime
import com.cysalor.rx.base.presentation.uimodel.UIState
import com.cysalor.user_management.verification.presentation.uimodel.EmailVerificationDataUIModel
import com.cysalor.user_management.verification.presentation.uimodel.EmailVerificationDataUIState

fun UIState<EmailVerificationDataUIState>.toUIModel(): EmailVerificationDataUIModel {
    // Loading overrides the data flag, so the button stays disabled until loading ends.
    val continueButtonEnable =
        this.data.isContinueButtonEnable && this.loading.not()
    // Timer visibility multiplies currentTime by 1000 before subtracting it from expireDate.
    return EmailVerificationDataUIModel(
        isContinueButtonEnable = continueButtonEnable,
        remainingTime = getRemainingTime(this.data.currentTime, this.data.expireDate),
        showVerificationResendCodeDialog = this.data.isResendCodeSuccess,
        showResendCodeLoading = this.data.isResendCodeLoading,
        isTimerVisible = data.expireDate - data.currentTime *1000 > 0
    )
}
