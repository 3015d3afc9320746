/*
 * Action button look: a text colour, a background drawable and an enabled flag, built by
 * updateConfigurationsView.
 */
package com.cysalor.user_configuration.presentation.uimodel

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

data class ConfigurationsSettingsUIModel(
    @ColorRes val textColor: Int,
    @DrawableRes val marksImgRes: Int,
    val isEnable: Boolean = false
)
