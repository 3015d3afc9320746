package com.cysalor.practice.core.language.data.repository

import android.content.Context

import com.cysalor.core.data.CysalorLocale
import com.cysalor.core.extension.changeLanguage
import com.cysalor.practice.core.keys.CysalorPracticeKeys
import com.cysalor.practice.core.language.data.source.LanguageLocalDS
import com.cysalor.practice.core.language.domain.entity.LanguageEnum

object LocaleRepository {

    private lateinit var currentLanguage: String

    fun Context.changePracticeLanguage(languageIdentifier: String): Context {
        CysalorLocale.setLocale(languageIdentifier)
        currentLanguage = languageIdentifier
        return changeLanguage(languageIdentifier)
    }

    fun getCurrentLanguage() = currentLanguage

    fun isArabic() = currentLanguage == "ar"

    fun getLanguageFromCache(context: Context): LanguageEnum {
        return LanguageLocalDS(
            context.getSharedPreferences(
                CysalorPracticeKeys.SHARED_PREF_NAME,
                Context.MODE_PRIVATE
            )
        ).getLanguageField()
    }
}
