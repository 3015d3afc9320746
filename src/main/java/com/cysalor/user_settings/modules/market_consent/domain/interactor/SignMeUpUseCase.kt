/*
 * Signs the user up for marketing by returning MarketConsentRepository.signMeUp directly. The Unit
 * parameter carries nothing, and completion or error comes straight from the repository.
 */
package com.cysalor.user_settings.modules.market_consent.domain.interactor

import com.cysalor.rx.base.domain.interactor.CompletableUseCase
import com.cysalor.user_settings.modules.market_consent.domain.repository.MarketConsentRepository
import io.reactivex.rxjava3.core.Completable
import javax.inject.Inject
import kotlin.Unit

class SignMeUpUseCase @Inject constructor(
    private val marketConsentRepository: MarketConsentRepository
) : CompletableUseCase<Unit>() {

    override operator fun invoke(params: Unit): Completable {
        return marketConsentRepository.signMeUp()
    }
}
