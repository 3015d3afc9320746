/*
 * Display data for one language row in settings; a row may carry no check icon, since checkIcon is
 * nullable.
 */
package com.cysalor.user_settings.modules.language.presentation.uimodel

data class LanguageDataSettingsUIModel(
    val code: String,
    val name: Int,
    val checkIcon: Int?,
    val textStyle: Int,
    val isChangeLanguageEnabled: Boolean
)
