/*
 * Implements the shared market-consent contract with this app's repositories. Enabling marketing
 * is delegated to the profile repository, and user data comes from user management.
 */
package com.cysalor.practice.modules.user.marketing_consent.contract

import com.cysalor.practice.modules.user.profile.domain.repository.ProfileRepository
import com.cysalor.practice.modules.user.settings.domain.mapper.toUserSettingsDataEntity
import com.cysalor.user_management.core.domain.repository.UserManagementRepository
import com.cysalor.user_settings.core.domain.entity.UserSettingsDataEntity
import com.cysalor.user_settings.modules.market_consent.contract.MarketConsentContract
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class MarketConsentContractImpl @Inject constructor(
    private val profileRepository: ProfileRepository,
    private val userManagementRepository: UserManagementRepository
) : MarketConsentContract {

    override fun setMarketEnable(): Completable = profileRepository.setMarketingEnabled()

    /**
     * Each user data value is converted by toUserSettingsDataEntity. Errors from getUserData pass
     * through unchanged.
     */
    override fun getUserData(): Single<UserSettingsDataEntity> =
        userManagementRepository.getUserData().map { it.toUserSettingsDataEntity() }
}
