/*
 * Declares the storage operations behind market consent: whether to show the dialog, sign-up,
 * recording the last shown dialog, and the consent-synced flag.
 */
package com.cysalor.user_settings.modules.market_consent.domain.repository

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

interface MarketConsentRepository {

    fun showMarketConsent(): Single<Boolean>

    fun signMeUp(): Completable

    fun setLastShownDialog(): Completable

    fun isMarketingConsentSynced(): Single<Boolean>

    fun setUserMarketingConsentSynced(): Completable
}
