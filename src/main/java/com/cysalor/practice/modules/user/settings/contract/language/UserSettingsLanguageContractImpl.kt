/*
 * Supplies the user-settings module with the current app language, read through
 * GetLanguageValueUseCase, and with the fixed list of languages the user can choose from.
 */
package com.cysalor.practice.modules.user.settings.contract.language

import com.cysalor.practice.R
import com.cysalor.practice.core.language.domain.interactor.GetLanguageValueUseCase
import com.cysalor.user_settings.core.contract.language.UserSettingsLanguageContract
import com.cysalor.user_settings.modules.language.presentation.uimodel.Language

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

import kotlin.collections.listOf

class UserSettingsLanguageContractImpl @Inject constructor(
    private val getLanguageValueUseCase: GetLanguageValueUseCase,
) : UserSettingsLanguageContract {
    /**
     * Invoked with Unit because the use case takes no input, and its Single is returned unchanged.
     */
    override fun getLanguage(): Single<String> = getLanguageValueUseCase.invoke(Unit)

    /**
     * Two entries, each pairing a string resource for the display name with a code: English as en
     * and Arabic as ar. Single.just builds the list when this is called and emits it at once.
     */
    override fun getLanguages(): Single<List<Language>> = Single.just(
        listOf(
            Language(R.string.english, "en"),
            Language(R.string.arabic, "ar")
        )
    )
}
