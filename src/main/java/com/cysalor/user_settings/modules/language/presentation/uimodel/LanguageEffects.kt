/*
 * One-off language-screen effect carrying the confirmed language string.
 */
package com.cysalor.user_settings.modules.language.presentation.uimodel

sealed class LanguageEffects {
    data class OnLanguageConfirmed(val language: String) : LanguageEffects()
}
