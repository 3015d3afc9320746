/*
 * Internal options-screen state whose defaults mean no user data, no language, no pending sign-out
 * confirmation and both optional sections hidden.
 */
package com.cysalor.user_settings.modules.options.presentation.uimodel

import com.cysalor.user_settings.core.presentation.uimodel.Profile

data class OptionsDataUIState(
    val confirmSignOut: Boolean = false,
    val userData: Profile? = null,
    val language: Int? = null,
    val isConfigurationSectionAvailable: Boolean = false,
    val isPaymentHistorySectionAvailable: Boolean = false
)
