/*
 * Tracks which settings screen is current, starting at OPTIONS when none is given.
 */
package com.cysalor.user_settings.core.presentation.uimodel

data class UserSettingsDataUIState(
    val currentScreen: UserSettingsScreens = UserSettingsScreens.OPTIONS
)
