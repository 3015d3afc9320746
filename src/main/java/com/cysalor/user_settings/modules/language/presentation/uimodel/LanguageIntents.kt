/*
 * User actions on the language screen: viewing it, going back, or choosing a language by its code.
 */
package com.cysalor.user_settings.modules.language.presentation.uimodel

sealed class LanguageIntents {
    object ViewLanguage : LanguageIntents()
    object Back : LanguageIntents()
    data class OnLanguageSelected(val languageCode: String) : LanguageIntents()
}
