/*
 * Screen state holding the selected language code, possibly null, and the available languages.
 */
package com.cysalor.user_settings.modules.language.presentation.uimodel

import androidx.annotation.StringRes

data class LanguageDataUIState(val selectedLanguage: String?, val languages: List<Language>)

data class Language(@StringRes val name: Int, val code: String)
