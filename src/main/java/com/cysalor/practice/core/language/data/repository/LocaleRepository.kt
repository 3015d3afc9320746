/*
 * Keeps the active language in process-wide state and applies it to a `Context`. It can also read
 * the stored language directly from shared preferences, without dependency injection.
 */
package com.cysalor.practice.core.language.data.repository

import android.content.Context

import com.cysalor.core.data.CysalorLocale
import com.cysalor.core.extension.changeLanguage
import com.cysalor.practice.core.keys.CysalorPracticeKeys
import com.cysalor.practice.core.language.data.source.LanguageLocalDS
import com.cysalor.practice.core.language.domain.entity.LanguageEnum

object LocaleRepository {

    /**
     * Set only by `changePracticeLanguage`. Calling `getCurrentLanguage` or `isArabic` before that
     * throws `UninitializedPropertyAccessException`.
     */
    private lateinit var currentLanguage: String

    fun changePracticeLanguage(context: Context, languageIdentifier: String): Context {
        CysalorLocale.locale = languageIdentifier
        currentLanguage = languageIdentifier
        return context.changeLanguage(languageIdentifier)
    }

    fun getCurrentLanguage() = currentLanguage

    fun isArabic() = currentLanguage == "ar"

    /**
     * Creates its own `LanguageLocalDS` over the same named preferences file. This makes it usable
     * before an injected instance exists, for example while attaching a base context.
     */
    fun getLanguageFromCache(context: Context): LanguageEnum {
        return LanguageLocalDS(
            context.getSharedPreferences(
                CysalorPracticeKeys.SHARED_PREF_NAME,
                Context.MODE_PRIVATE
            )
        ).getLanguageField()
    }
}
