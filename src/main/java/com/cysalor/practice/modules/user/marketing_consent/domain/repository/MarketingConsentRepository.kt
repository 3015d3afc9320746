/*
 * Domain interface with two parameterless Completable operations that the marketing consent use
 * cases delegate to.
 */
package com.cysalor.practice.modules.user.marketing_consent.domain.repository

import io.reactivex.rxjava3.core.Completable

interface MarketingConsentRepository {
    fun allowMarketingConsent(): Completable
    fun showMarketingConsent(): Completable
}
