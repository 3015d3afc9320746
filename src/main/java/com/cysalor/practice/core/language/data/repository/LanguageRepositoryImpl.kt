/*
 * Adapts `LanguageLocalDS` to the `LanguageRepository` interface. Save and update-flag calls are
 * delegated directly. Reads are wrapped in RxJava types, so callers can tell an actually saved
 * language apart from the device-derived default.
 */
package com.cysalor.practice.core.language.data.repository

import com.cysalor.practice.core.language.data.source.LanguageLocalDS
import com.cysalor.practice.core.language.domain.entity.LanguageEnum
import com.cysalor.practice.core.language.domain.repository.LanguageRepository

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LanguageRepositoryImpl @Inject constructor(
    private val languageLocalDS: LanguageLocalDS
) : LanguageRepository {

    override fun saveLanguage(code: String): Completable {
        return languageLocalDS.saveLanguageField(code)
    }

    override fun getLanguageField(): Single<LanguageEnum> {
        // `fromCallable` delays the preference read until subscription. It never fails for a
        // missing value, because the data source falls back to a default language.
        return Single.fromCallable { languageLocalDS.getLanguageField() }
    }

    override fun getActualSavedLanguageField(): Single<LanguageEnum> {
        // When nothing has been saved, this emits an error instead of a default. Callers can then
        // tell a first run apart from an explicit choice. `tryOnError` skips the error if the
        // subscriber has already disposed.
        return Single.create { emitter ->
            languageLocalDS.getActualSavedLanguageField()?.let { language ->
                emitter.onSuccess(language)
            } ?: emitter.tryOnError(Throwable("No saved language before"))
        }
    }

    override fun shouldUpdateLanguage(): Single<Boolean> {
        return languageLocalDS.shouldUpdateLanguage()
    }

    override fun setLanguageUpdate(isUpdated: Boolean): Completable {
        return languageLocalDS.setLanguageUpdate(isUpdated)
    }
}
