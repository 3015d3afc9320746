/*
 * Keeps a single ConfigurationsProfileEntity as Gson JSON under one fixed SharedPreferences key.
 * Save, load and delete all act on that one entry and are deferred until subscription.
 */
package com.cysalor.user_configuration.data.source

import android.content.SharedPreferences
import com.google.gson.Gson
import com.cysalor.user_configuration.domain.entity.ConfigurationsProfileEntity
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class ConfigurationsProfileLocalSource @Inject constructor(
    private val sharedPref: SharedPreferences,
    private val gson: Gson, ) {

    companion object {
        private const val CONFIGURATIONS_PROFILE = "CONFIGURATIONS_PROFILE"
    }

    fun saveProfile(entity: ConfigurationsProfileEntity): Completable =
        Completable.fromCallable {
            val jsonObject = gson.toJson(entity)
            with(sharedPref.edit()) {
                putString(CONFIGURATIONS_PROFILE, jsonObject)
                // apply persists in the background. The in-memory preferences change immediately,
                // so getProfile right after still returns the new profile.
                apply()
            }
        }

    fun getProfile(): Single<ConfigurationsProfileEntity> =
        Single.create { s ->
            val configurationsProfileJson = sharedPref.getString(CONFIGURATIONS_PROFILE, null)
            // When the key is absent the string is null, and Gson returns null for null input. A
            // profile that was never saved or was deleted therefore ends in the error below rather
            // than throwing.
            val configurationsProfile = gson.fromJson(configurationsProfileJson, ConfigurationsProfileEntity::class.java)
            if (configurationsProfile == null)
                s.onError(Throwable("configurations profile is Null Value "))
            else {
                s.onSuccess(configurationsProfile)
            }
        }

    fun deleteProfile(): Completable =
        Completable.fromCallable {
            with(sharedPref.edit()) {
                putString(CONFIGURATIONS_PROFILE, null)
                // A null value removes the key, and commit makes the removal synchronous.
                commit()
            }
        }
}
