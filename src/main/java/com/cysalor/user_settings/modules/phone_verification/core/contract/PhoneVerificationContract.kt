/*
 * Host-app inputs for phone verification: language and user data as Singles, the app name, and a
 * Completable to run once a number is verified.
 */
package com.cysalor.user_settings.modules.phone_verification.core.contract

import com.cysalor.user_settings.core.domain.entity.UserSettingsDataEntity
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

interface PhoneVerificationContract {

    val language: Single<String>

    val appName: String

    val usersData: Single<UserSettingsDataEntity>

    fun onPhoneNumberVerified(phoneNumber: String): Completable
}
