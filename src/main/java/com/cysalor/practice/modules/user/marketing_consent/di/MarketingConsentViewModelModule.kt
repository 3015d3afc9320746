/*
 * Dagger module that binds MarketingConsentRepositoryImpl to MarketingConsentRepository; this
 * binding adds no scope of its own, unlike the contract binding.
 */
package com.cysalor.practice.modules.user.marketing_consent.di

import com.cysalor.practice.modules.user.marketing_consent.data.repository.MarketingConsentRepositoryImpl
import com.cysalor.practice.modules.user.marketing_consent.domain.repository.MarketingConsentRepository
import dagger.Binds
import dagger.Module

@Module
abstract class MarketingConsentViewModelModule {
    @Binds
    internal abstract fun bindMarketingConsentRepository(impl: MarketingConsentRepositoryImpl) : MarketingConsentRepository
}
