/*
 * Pushes a marketing opt-in to the contract at most until it has synced. It reads the user data,
 * checks whether marketing is enabled, and checks whether the repository says consent is not yet
 * synced. When both hold, it calls setMarketEnable and then marks consent as synced.
 */
package com.cysalor.user_settings.modules.market_consent.domain.interactor

import com.cysalor.rx.base.domain.interactor.CompletableUseCase
import com.cysalor.rx.core.extension.flatMapCompletableIf
import com.cysalor.user_settings.modules.market_consent.contract.MarketConsentContract
import com.cysalor.user_settings.modules.market_consent.domain.repository.MarketConsentRepository
import io.reactivex.rxjava3.core.Completable
import javax.inject.Inject
import kotlin.Unit

class SyncMarketingConsentUseCase @Inject constructor(
    private val repository: MarketConsentRepository,
    private val marketConsentContract: MarketConsentContract
) : CompletableUseCase<Unit>() {

    override fun invoke(params: Unit): Completable {
        // The synced flag is chained with andThen, so it is written only after setMarketEnable
        // completes. If that call fails, the flag stays unset and a later run tries again.
        return marketConsentContract
            .getUserData()
            .flatMapCompletableIf(
                predicate = { it.isMarketingEnabled },
                mapper = {
                    repository
                        .isMarketingConsentSynced()
                        .flatMapCompletableIf(
                            predicate = { it.not() },
                            mapper = {
                                marketConsentContract
                                    .setMarketEnable()
                                    .andThen(repository.setUserMarketingConsentSynced())
                            }
                        )
                }
            )
    }
}
