/*
 * Describes the save button's text color, image and enabled state; it is disabled by default.
 */
package com.cysalor.user_settings.core.presentation.uimodel

data class SaveButtonSettingsUIModel(
    val textColor: Int,
    val imgRes: Int,
    val isEnable: Boolean = false
)
