/*
 * Pairs a language code with the name value that the selected-language lookup returns.
 */
package com.cysalor.user_settings.modules.language.presentation.uimodel

data class Language(
    val name: Int,
    val code: String
)
