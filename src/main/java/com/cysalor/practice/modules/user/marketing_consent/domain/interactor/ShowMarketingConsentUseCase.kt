/*
 * Use case that ignores its Unit parameter and returns the repository's showMarketingConsent
 * Completable unchanged, so its completion or error comes straight from the repository.
 */
package com.cysalor.practice.modules.user.marketing_consent.domain.interactor

import com.cysalor.practice.modules.user.marketing_consent.domain.repository.MarketingConsentRepository
import com.cysalor.rx.base.domain.interactor.CompletableUseCase
import io.reactivex.rxjava3.core.Completable
import javax.inject.Inject

class ShowMarketingConsentUseCase @Inject constructor(private val repository: MarketingConsentRepository) : CompletableUseCase<Unit>() {
    override operator fun invoke(params: Unit): Completable = repository.showMarketingConsent()
}
