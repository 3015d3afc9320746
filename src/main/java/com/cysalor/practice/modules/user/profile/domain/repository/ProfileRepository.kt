/*
 * Domain contract for profile storage: every write returns a Completable, and the one read,
 * getCountry, returns a Single. Dagger binds it to ProfileRepositoryImpl, and the profile use
 * cases call it directly.
 */
package com.cysalor.practice.modules.user.profile.domain.repository

import com.cysalor.practice.modules.user.profile.domain.entity.param.ProfileFullNameParam

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

interface ProfileRepository {
    fun setMarketingEnabled(): Completable

    fun setPhoneVerified(phoneNumber: String): Completable

    fun getCountry(): Single<String>

    fun saveCountry(country: String): Completable

    fun setUserFullName(param: ProfileFullNameParam): Completable

    fun setUserProfile(profileId: String): Completable
}
