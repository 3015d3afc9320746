/*
 * Lists the settings screens; OPTIONS is the root screen and gets a close bar instead of a back
 * bar.
 */
package com.cysalor.user_settings.core.presentation.uimodel

enum class UserSettingsScreens {
    OPTIONS,
    EDIT_PROFILE,
    CHANGE_PASSWORD,
    LANGUAGE,
    ACCOUNT_MANAGEMENT,
    DELETE,
    DEACTIVATE,
}
