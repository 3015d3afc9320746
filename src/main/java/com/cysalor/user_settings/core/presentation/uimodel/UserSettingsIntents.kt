/*
 * Defines the actions the settings flow accepts: going back, or switching to a given screen.
 */
package com.cysalor.user_settings.core.presentation.uimodel

sealed class UserSettingsIntents {
    object Back : UserSettingsIntents()
    data class UpdateCurrentUserSettingsScreen(val currentScreen: UserSettingsScreens) :
        UserSettingsIntents()
}
