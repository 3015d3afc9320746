/*
 * Decides whether to show the marketing consent dialog, and records when it was shown and whether
 * consent was synced. Every operation starts from the contract's user data, whose id keys the
 * per-user values held by the local source. The consent check chains its lookups in order: the
 * marketing flag, then the day count from remote config, then the user id, and finally the local
 * time comparison. The writes and sync flags go straight to the local source, keyed by that same
 * id.
 */
package com.cysalor.user_settings.modules.market_consent.data.repository

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.cysalor.rx.core.extension.flatMapIf
import com.cysalor.user_settings.modules.market_consent.contract.MarketConsentContract
import com.cysalor.user_settings.modules.market_consent.data.source.MarketConsentLocalSource
import com.cysalor.user_settings.modules.market_consent.domain.repository.MarketConsentRepository

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

import timber.log.Timber

class MarketConsentRepositoryImp @Inject constructor(
    private val marketConsentLocalSource: MarketConsentLocalSource,
    private val marketConsentContract: MarketConsentContract,
    private val remoteConfig: FirebaseRemoteConfig,
) : MarketConsentRepository {
    /**
     * Enabling marketing is handed entirely to the contract, and nothing is stored locally here.
     */
    override fun signMeUp(): Completable {
        return marketConsentContract.setMarketEnable()
    }

    // Only users without marketing enabled are asked, once the configured number of days has passed
    override fun showMarketConsent(): Single<Boolean> {
        return marketConsentContract.getUserData()
            .flatMapIf(
                { !it.isMarketingEnabled },
                {
                    // Days are fetched before the id so that the local comparison receives both.
                    // getUserId reads the contract's user data again.
                    getMarketConsentDays()
                        .flatMap { days ->
                            getUserId()
                                .flatMap {
                                    marketConsentLocalSource.showMarketConsent(it, days)
                                }
                        }
                },
                { Single.just(false) }
            )
    }

    override fun setLastShownDialog(): Completable {
        return getUserId()
            .flatMapCompletable {
                marketConsentLocalSource.setLastShownDialog(it)
            }
    }

    override fun isMarketingConsentSynced(): Single<Boolean> {
        return marketConsentContract.getUserData()
            .flatMap { marketConsentLocalSource.isMarketingConsentSynced(it.id) }
    }

    override fun setUserMarketingConsentSynced(): Completable {
        return marketConsentContract.getUserData()
            .flatMapCompletable { marketConsentLocalSource.setMarketingConsentSynced(it.id) }
    }

    /**
     * Wraps the Firebase fetch task in a Single. A failed fetch emits DEFAULT_MARKET_CONSENT_DAYS
     * (5) rather than an error, so the consent check still gets a day count.
     */
    private fun getMarketConsentDays(): Single<Int> =
        Single.create { emitter ->
            remoteConfig.fetchAndActivate()
                .addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        // The config value is read as a Long and narrowed to Int to match the
                        // local source's days parameter.
                        val days = remoteConfig.getLong(MARKET_CONSENT_APPEARANCE_DAYS).toInt()
                        Timber.d("MARKET_CONSENT_APPEARANCE_DAYS $days")
                        emitter.onSuccess(days)
                    } else {
                        emitter.onSuccess(DEFAULT_MARKET_CONSENT_DAYS)
                    }
                }
        }

    private fun getUserId(): Single<String> {
        return marketConsentContract.getUserData().map { it.id }
    }

    companion object {
        const val DEFAULT_MARKET_CONSENT_DAYS = 5
        const val MARKET_CONSENT_APPEARANCE_DAYS = "marketing_consent_appearance_days"
    }
}
