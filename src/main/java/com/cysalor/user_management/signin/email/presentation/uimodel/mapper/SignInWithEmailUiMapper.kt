/*
 * Maps the sign-in state to its render model.
 */
package com.cysalor.user_management.signin.email.presentation.uimodel.mapper

import com.cysalor.user_management.signin.email.presentation.uimodel.SignInWithEmailDataUIModel
import com.cysalor.user_management.signin.email.presentation.uimodel.SignInWithEmailUIState

fun SignInWithEmailUIState.toUIModel(): SignInWithEmailDataUIModel {
    return SignInWithEmailDataUIModel(isAllDataEntered())
}

private fun SignInWithEmailUIState.isAllDataEntered(): Boolean {
    val data = data
    // True only when both fields hold non-whitespace text and loading is false, so a password of
    // only spaces gives false.
    return !data.email.isBlank() && !data.password.isBlank() && !loading
}
