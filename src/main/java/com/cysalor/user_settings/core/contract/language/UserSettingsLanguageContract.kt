/*
 * Supplies the current language string and the list of available Language models, each through a
 * one-shot RxJava Single.
 */
package com.cysalor.user_settings.core.contract.language

import com.cysalor.user_settings.modules.language.presentation.uimodel.Language
import io.reactivex.rxjava3.core.Single

interface UserSettingsLanguageContract {
    fun getLanguage(): Single<String>
    fun getLanguages(): Single<List<Language>>
}
