/*
 * Derives the forgot-password screen model from its UI state, enabling the continue button only
 * for a well-formed email while no request is loading.
 */
package com.cysalor.user_management.forgotpassword.presentation.uimodel.mapper

import com.cysalor.rx.base.presentation.uimodel.UIState
import com.cysalor.user_management.core.extensions.isEmail
import com.cysalor.user_management.forgetpassword.presentation.uimodel.ForgetPasswordDataUIModel
import com.cysalor.user_management.forgetpassword.presentation.uimodel.ForgetPasswordDataUIState

fun UIState<ForgetPasswordDataUIState>.toUIModel() = ForgetPasswordDataUIModel(
   isContinueButtonEnable = isAllDataEntered(),
)

/**
 * Surrounding whitespace is trimmed before the email check.
 */
private fun UIState<ForgetPasswordDataUIState>.isAllDataEntered() =
   data.email.trim().toString().isEmail() && !loading
