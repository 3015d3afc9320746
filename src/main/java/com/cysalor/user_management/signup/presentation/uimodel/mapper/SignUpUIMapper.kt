/*
 * Converts the sign-up screen state into its UI model, computing whether all data is entered and
 * passing the account-exists app name through unchanged.
 */
package com.cysalor.user_management.signup.presentation.uimodel.mapper

import com.cysalor.rx.base.presentation.uimodel.UIState
import com.cysalor.user_management.signup.presentation.uimodel.SignUpDataUIModel
import com.cysalor.user_management.signup.presentation.uimodel.SignUpDataUIState

/******* From UIState To UIModel ******/

fun UIState<SignUpDataUIState>.toUIModel() =
        SignUpDataUIModel(isAllDataEntered(), data.accountExistInAppName)

private fun UIState<SignUpDataUIState>.isAllDataEntered(): Boolean {
    with(data) {
        // Whitespace-only fields count as empty, and any loading state makes the result false even
        // when all three fields are filled.
        return email.isNotBlank()
                && firstName.isNotBlank()
                && lastName.isNotBlank()
                && !loading
    }
}
