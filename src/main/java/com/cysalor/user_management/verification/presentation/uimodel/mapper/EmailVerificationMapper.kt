package com.cysalor.user_management.verification.presentation.uimodel.mapper

import com.cysalor.engage.core.extension.getRemainingTime
import com.cysalor.rx.base.presentation.uimodel.UIState
import com.cysalor.user_management.verification.presentation.uimodel.EmailVerificationDataUIModel
import com.cysalor.user_management.verification.presentation.uimodel.EmailVerificationDataUIState

fun UIState<EmailVerificationDataUIState>.toUIModel(): EmailVerificationDataUIModel {
    val continueButtonEnable =
        this.data.isContinueButtonEnable && this.loading.not()
    return EmailVerificationDataUIModel(
        isContinueButtonEnable = continueButtonEnable,
        remainingTime = this.data.currentTime.getRemainingTime(this.data.expireDate),
        isResendCodeSuccess = this.data.isResendCodeSuccess,
        isResendCodeLoading = this.data.isResendCodeLoading,
        isExpired = data.expireDate - data.currentTime *1000 > 0
    )
}
