/*
 * Describes one rendered language row: its code, name string resource, optional check drawable,
 * text style, and whether the row is enabled.
 */
package com.cysalor.user_settings.modules.language.presentation.uimodel

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.annotation.StyleRes

data class LanguageDataSettingsUIModel(
    val code: String,
    @StringRes val name: Int,
    @DrawableRes val checkIcon: Int? = null,
    @StyleRes val textStyle: Int,
    val isChangeLanguageEnabled: Boolean = true
)
