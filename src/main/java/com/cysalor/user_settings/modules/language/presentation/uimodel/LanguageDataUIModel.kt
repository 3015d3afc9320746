/*
 * Wraps the rows shown on the language screen, which start as an empty list.
 */
package com.cysalor.user_settings.modules.language.presentation.uimodel

data class LanguageDataUIModel(
    val languages: List<LanguageDataSettingsUIModel> = emptyList()
)
