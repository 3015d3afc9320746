/*
 * Holds a single flag for whether the login button is enabled, off by default.
 */
package com.cysalor.user_management.signin.social.presentation.uimodel

data class SocialLoginDataUIModel(
    val isLoginButtonEnable: Boolean = false
)
