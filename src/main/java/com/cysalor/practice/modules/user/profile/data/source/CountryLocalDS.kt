/*
 * Persists the chosen country code in SharedPreferences under COUNTRY, falling back to "eg". A
 * BehaviorSubject is seeded with the stored value and updated by a change listener registered in
 * init. saveCountry writes synchronously, and getCountry reads preferences afresh on each
 * subscription.
 */
package com.cysalor.practice.modules.user.profile.data.source

import android.content.SharedPreferences
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CountryLocalDS @Inject constructor(
    private val sharedPreferences: SharedPreferences
) {
    /**
     * Although lazy, this is read straight away when countrySubject is initialised, so it is
     * evaluated once at construction.
     */
    private val country by lazy { sharedPreferences.getString(COUNTRY, DEFAULT_COUNTRY)!! }
    private val countrySubject: BehaviorSubject<String> = BehaviorSubject.createDefault(country)

    /**
     * Pushes the current value whenever the COUNTRY key changes, and falls back to DEFAULT_COUNTRY
     * if the entry was removed.
     */
    private val prefChangeListener = SharedPreferences.OnSharedPreferenceChangeListener { sharedPreferences, key ->
        if (key == COUNTRY) {
            sharedPreferences.getString(COUNTRY, DEFAULT_COUNTRY)?.let { country ->
                countrySubject.onNext(country)
            } ?: countrySubject.onNext(DEFAULT_COUNTRY)
        }
    }

    init {
        // SharedPreferences keeps listeners only weakly, so the listener is held in a field to
        // stay registered for this singleton's lifetime.
        sharedPreferences.registerOnSharedPreferenceChangeListener(prefChangeListener)
    }

    /**
     * commit writes on the subscribing thread, and Completable.fromCallable discards the Boolean
     * it returns.
     */
    fun saveCountry(country: String): Completable {
        return Completable.fromCallable {
            with(sharedPreferences.edit()) {
                putString(COUNTRY, country)
            }.commit()
        }
    }

    /**
     * Emits one value read at subscribe time and then completes. It does not follow later changes.
     */
    fun getCountry(): Flowable<String> {
        return Flowable.fromCallable {
            sharedPreferences.getString(COUNTRY, DEFAULT_COUNTRY)
        }
    }

    companion object {
        const val COUNTRY = "COUNTRY"
        const val DEFAULT_COUNTRY = "eg"
    }
}
