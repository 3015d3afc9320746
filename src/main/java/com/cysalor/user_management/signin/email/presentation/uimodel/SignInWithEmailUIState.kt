/*
 * Aliases the generic UIState wrapper around the raw email and password.
 */
package com.cysalor.user_management.signin.email.presentation.uimodel

import com.cysalor.rx.base.presentation.uimodel.UIState

typealias SignInWithEmailUIState = UIState<SignInWithEmailDataUIState>
