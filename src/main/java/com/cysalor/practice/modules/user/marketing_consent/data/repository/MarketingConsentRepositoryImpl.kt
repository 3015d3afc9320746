/*
 * Both operations look up the current user first and pass only its userIdentifier to the data
 * source, so the source is always addressed by that identifier.
 */
package com.cysalor.practice.modules.user.marketing_consent.data.repository

import com.cysalor.practice.modules.user.marketing_consent.data.source.MarketingConsentDs
import com.cysalor.practice.modules.user.marketing_consent.domain.repository.MarketingConsentRepository
import com.cysalor.user_management.core.domain.repository.UserManagementRepository
import io.reactivex.rxjava3.core.Completable
import javax.inject.Inject

/**
 * Keeps, per signed-in user, whether the marketing consent was allowed
 */
class MarketingConsentRepositoryImpl @Inject constructor(
    private val marketingConsentDs: MarketingConsentDs,
    private val userManagementRepository: UserManagementRepository
) : MarketingConsentRepository {

    /**
     * If reading the user data fails, the data source is never called and the error ends this
     * Completable.
     */
    override fun allowMarketingConsent(): Completable =
        userManagementRepository.getUserData()
            .flatMapCompletable { marketingConsentDs.allowMarketingConsent(it.userIdentifier) }

    /**
     * Uses the same user lookup as above, ending in the source's showMarketingConsent.
     */
    override fun showMarketingConsent(): Completable =
        userManagementRepository.getUserData()
            .flatMapCompletable { marketingConsentDs.showMarketingConsent(it.userIdentifier) }
}
