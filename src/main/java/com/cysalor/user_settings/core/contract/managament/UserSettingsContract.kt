/*
 * Operations the settings screens depend on: loading and updating the user's data, and account
 * deletion, deactivation and sign-out as RxJava streams, plus a synchronous password check.
 */
package com.cysalor.user_settings.core.contract.managament

import com.cysalor.user_settings.core.domain.entity.UserSettingsDataEntity
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

interface UserSettingsContract {
    fun getUserSettingsData(fromCash: Boolean): Single<UserSettingsDataEntity>
    fun updateUserSettingsData(firstName: String, lastName: String): Single<UserSettingsDataEntity>
    fun deleteAccount(): Completable
    fun deactivateAccount(): Completable
    fun signOut(): Completable
    fun isPasswordValid(password: String): Boolean
    /**
     * Both section flags are false unless an implementer overrides them.
     */
    fun isConfigurationSectionAvailable(): Boolean = false
    fun isPaymentHistorySectionAvailable(): Boolean = false
}
