/*
 * Stores the chosen language code and a language-update flag in shared preferences. If no code is
 * stored, it derives a default from the system locale. Only English and Arabic are accepted as
 * defaults, and stored codes are mapped to `LanguageEnum` through `getLanguage`. Writes are
 * deferred `Completable`s that commit synchronously when subscribed.
 */
package com.cysalor.practice.core.language.data.source

import android.content.SharedPreferences
import android.content.res.Resources
import android.os.Build

import com.cysalor.practice.core.language.domain.entity.LanguageEnum
import com.cysalor.practice.core.language.domain.entity.getLanguage
import com.cysalor.practice.core.language.domain.entity.isArabic
import com.cysalor.practice.core.language.domain.entity.isEnglish

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LanguageLocalDS @Inject constructor(
    private val sharedPref: SharedPreferences
) {
    companion object {
        private const val LANGUAGE = "LANGUAGE"
        private const val HAS_UPDATE = "HAS_UPDATE"
    }

    /**
     * If no language is stored, this falls back to the device language. Any code other than "ar"
     * becomes `ENGLISH`.
     */
    fun getLanguageField() =
        (sharedPref.getString(LANGUAGE, null) ?: getDefaultLanguage()).getLanguage()

    /**
     * Returns null when nothing has been saved, so callers can tell this case apart from the
     * default.
     */
    fun getActualSavedLanguageField(): LanguageEnum? =
        sharedPref.getString(LANGUAGE, null)?.getLanguage()

    fun saveLanguageField(lang: String): Completable {
        // The write runs only on subscription. `commit` blocks the subscribing thread until the
        // value is written.
        return Completable.fromCallable {
            val edit = sharedPref.edit()
            edit.putString(LANGUAGE, lang)
            edit.commit()
        }
    }

    fun shouldUpdateLanguage(): Single<Boolean> {
        // The preference is read when this method is called, not when the `Single` is subscribed.
        // A later `setLanguageUpdate` is not seen by an already created `Single`.
        return Single.just(sharedPref.getBoolean(HAS_UPDATE, false))
    }

    fun setLanguageUpdate(isUpdated: Boolean): Completable {
        return Completable.fromCallable {
            val edit = sharedPref.edit()
            edit.putBoolean(HAS_UPDATE, isUpdated)
            edit.commit()
        }
    }


    private fun getDefaultLanguage(): String {
        // From API 24 onward, the first entry of the system locale list is used. Older versions
        // use the single deprecated `locale`.
        val locale = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Resources.getSystem().configuration.locales.get(0).language
        } else {
            @Suppress("DEPRECATION")
            Resources.getSystem().configuration.locale.language
        }
        // For example, a device set to "fr" yields "en", while "ar" is kept as is.
        return if (locale.isArabic() || locale.isEnglish()) {
            locale
        } else {
            LanguageEnum.ENGLISH.code
        }
    }
}
