/*
 * Screen state for choosing a language; every field defaults to null or an empty list.
 */
package com.cysalor.user_settings.modules.language.presentation.uimodel

data class LanguageDataUIState(
    val oldLanguage:String?=null,
    val selectedLanguage:String?= null,
    val languages:List<Language> = emptyList()
)
