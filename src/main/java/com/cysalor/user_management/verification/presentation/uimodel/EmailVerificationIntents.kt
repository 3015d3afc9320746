/*
 * Actions the email verification screen sends: set the VerifyParam source, toggle the continue
 * button along with the entered code, resend, verify, or hide the resend dialog.
 */
package com.cysalor.user_management.verification.presentation.uimodel

import com.cysalor.user_management.verification.domain.entity.VerifyParam

sealed class EmailVerificationIntents {
    data class UpdateVerifySourceParams(
        val params: VerifyParam
    ) : EmailVerificationIntents()

    data class ToggleEnableContinueButton(
        val enable: Boolean,
        val code: String
    ) : EmailVerificationIntents()

    object ResendCode : EmailVerificationIntents()
    object VerifyCode : EmailVerificationIntents()
    object HideVerificationsResendCodeDialog : EmailVerificationIntents()
}
