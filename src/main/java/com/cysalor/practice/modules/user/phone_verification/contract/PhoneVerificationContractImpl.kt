/*
 * Adapts this app's repositories to the PhoneVerificationContract. It supplies a fixed app name,
 * the current language code, user data mapped to UserSettingsDataEntity, and a callback that
 * records the verified phone number on the profile. The Single-valued members are getters, so each
 * read builds a new Single from its repository instead of reusing a cached one.
 */
package com.cysalor.practice.modules.user.phone_verification.contract

import com.cysalor.practice.core.language.domain.repository.LanguageRepository
import com.cysalor.practice.modules.user.profile.domain.repository.ProfileRepository
import com.cysalor.practice.modules.user.settings.domain.mapper.toUserSettingsDataEntity
import com.cysalor.user_management.core.domain.repository.UserManagementRepository
import com.cysalor.user_settings.core.domain.entity.UserSettingsDataEntity
import com.cysalor.user_settings.modules.phone_verification.core.contract.PhoneVerificationContract
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class PhoneVerificationContractImpl @Inject constructor(
    private val profileRepository: ProfileRepository,
    private val languageRepository: LanguageRepository,
    private val userManagementRepository: UserManagementRepository
) : PhoneVerificationContract {

    override val appName: String get() = "practice"

    override val language: Single<String> get() = languageRepository.getLanguageField().map { it.code }

    override val usersData: Single<UserSettingsDataEntity> get() =
        userManagementRepository.getUserData().map { it.toUserSettingsDataEntity() }

    /**
     * Returns the profile repository's Completable directly and passes the phone number on as
     * given.
     */
    override fun onPhoneNumberVerified(phoneNumber: String): Completable =
        profileRepository.setPhoneVerified(phoneNumber)
}
