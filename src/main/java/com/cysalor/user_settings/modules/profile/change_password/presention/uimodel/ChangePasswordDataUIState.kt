/*
 * Holds the raw screen state: the three typed passwords, loading and success flags, the last error
 * as a Throwable, and a back request. Every field has an empty or false default.
 */
package com.cysalor.user_settings.modules.profile.change_password.presention.uimodel

data class ChangePasswordDataUIState(
    val isLoaded: Boolean = false,
    val updateSuccess: Boolean = false,
    val passwordOnChange: String? = null,
    val confirmPasswordOnChange: String? = null,
    val currentPasswordOnChange: String? = null,
    val dialogError: Throwable? = null,
    val isBack: Boolean = false,
)
