/*
 * Logging events for the language screen: back click, screen view, and a confirmation carrying the
 * chosen language.
 */
package com.cysalor.user_settings.modules.language.presentation.uimodel

sealed class LanguageLoggingEvent {

    object OnLanguageBackClicked : LanguageLoggingEvent()
    object LanguageScreenView : LanguageLoggingEvent()
    data class OnLanguageConfirmed(val language: String) : LanguageLoggingEvent()
}
