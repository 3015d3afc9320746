/*
 * Configures the app bar with an optional title string resource and flags for showing the close
 * and back controls.
 */
package com.cysalor.user_settings.core.presentation.uimodel

import androidx.annotation.StringRes

data class UserSettingsDataUIModel(
    @StringRes val appBarTitleText: Int?,
    val showCloseBar: Boolean,
    val showBackBar: Boolean
)
