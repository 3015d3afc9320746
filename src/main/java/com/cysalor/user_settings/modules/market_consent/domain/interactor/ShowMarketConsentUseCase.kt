/*
 * Tells whether the market consent dialog should be shown by returning the repository's
 * Single<Boolean> unchanged. The navigation coordinator shows the dialog only when this emits
 * true.
 */
package com.cysalor.user_settings.modules.market_consent.domain.interactor

import com.cysalor.rx.base.domain.interactor.SingleUseCase
import com.cysalor.user_settings.modules.market_consent.domain.repository.MarketConsentRepository
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import kotlin.Unit

class ShowMarketConsentUseCase @Inject constructor(
    private val marketConsentRepository: MarketConsentRepository,
) : SingleUseCase<Unit, Boolean>() {

    override operator fun invoke(params: Unit): Single<Boolean> {
        return marketConsentRepository.showMarketConsent()
    }
}
