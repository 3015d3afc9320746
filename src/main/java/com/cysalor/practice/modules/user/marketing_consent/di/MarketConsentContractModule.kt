/*
 * Dagger module that binds MarketConsentContractImpl behind the MarketConsentContract interface,
 * scoped as Singleton so the component reuses one instance.
 */
package com.cysalor.practice.modules.user.marketing_consent.di

import com.cysalor.practice.modules.user.marketing_consent.contract.MarketConsentContractImpl
import com.cysalor.user_settings.modules.market_consent.contract.MarketConsentContract
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
abstract class MarketConsentContractModule {
    @Binds
    @Singleton
    internal abstract fun bindMarketConsentContract(impl: MarketConsentContractImpl) : MarketConsentContract
}
