/*
 * Resolves the stored language code to the name value of the matching entry in the language list,
 * as a Single.
 */
package com.cysalor.user_settings.modules.language.domain.interactor

import com.cysalor.rx.base.domain.interactor.SingleUseCase
import com.cysalor.user_settings.core.contract.language.UserSettingsLanguageContract
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class GetSelectedLanguageUseCase @Inject constructor(
    private val contract: UserSettingsLanguageContract
) : SingleUseCase<Unit, Int>() {

    override fun invoke(params: Unit): Single<Int> {
        // The list is fetched before the stored code is read; with an empty list, languages[0]
        // throws and the Single fails.
        return contract.getLanguages().flatMap { languages ->
            contract.getLanguage().map { language ->
                // Falls back to the first language when the stored code is unknown
                languages.find { it.code == language }?.let { it.name } ?: languages[0].name
            }
        }
    }
}
