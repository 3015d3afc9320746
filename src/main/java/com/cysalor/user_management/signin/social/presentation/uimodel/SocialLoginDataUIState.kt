/*
 * Holds the typed email and password, both starting as empty strings.
 */
package com.cysalor.user_management.signin.social.presentation.uimodel

data class SocialLoginDataUIState(
    val email: String = "",
    val password: String = ""
)
