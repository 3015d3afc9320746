/*
 * Holds render-ready data; the button flag defaults to disabled.
 */
package com.cysalor.user_management.signin.email.presentation.uimodel

data class SignInWithEmailDataUIModel(
    val isLoginButtonEnable: Boolean = false,
)
