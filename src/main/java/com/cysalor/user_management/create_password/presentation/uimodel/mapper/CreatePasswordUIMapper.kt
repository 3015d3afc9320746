/*
 * Turns the create-password screen state into its UI model, deriving only whether the continue
 * button is enabled.
 */
package com.cysalor.user_management.create_password.presentation.uimodel.mapper

import com.cysalor.rx.base.presentation.uimodel.UIState
import com.cysalor.user_management.create_password.presentation.uimodel.CreatePasswordDataUIModel
import com.cysalor.user_management.create_password.presentation.uimodel.CreatePasswordDataUIState

fun UIState<CreatePasswordDataUIState>.toUIModel(): CreatePasswordDataUIModel {
    return CreatePasswordDataUIModel(
        isContinueButtonEnable = this.isAllDataEntered()
    )
}

private fun UIState<CreatePasswordDataUIState>.isAllDataEntered(): Boolean {
    // Whitespace-only text counts as missing and the two passwords need not match; an ongoing load
    // also disables continue.
    return data.password.isNotBlank() && data.confirmPassword.isNotBlank() && !loading
}
