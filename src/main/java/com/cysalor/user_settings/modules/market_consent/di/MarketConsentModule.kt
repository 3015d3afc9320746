/*
 * Dagger module that binds MarketConsentRepository to MarketConsentRepositoryImp as a singleton,
 * so each injection of the interface gets one shared instance.
 */
package com.cysalor.user_settings.modules.market_consent.di

import com.cysalor.user_settings.modules.market_consent.data.repository.MarketConsentRepositoryImp
import com.cysalor.user_settings.modules.market_consent.domain.repository.MarketConsentRepository
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
internal abstract class MarketConsentModule {

    @Binds
    @Singleton
    abstract fun bindSignMeUpRepository(
        impl: MarketConsentRepositoryImp
    ): MarketConsentRepository
}
