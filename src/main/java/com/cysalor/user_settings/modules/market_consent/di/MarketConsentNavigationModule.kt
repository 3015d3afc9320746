/*
 * Supplies the market consent NavigationCoordinator as a singleton. It builds
 * MarketConsentNavigationCoordinator from the dialog navigator, the show-consent use case and the
 * two Rx thread executors, and returns it as the generic
 * NavigationCoordinator<MarketConsentNavigationEvents>.
 */
package com.cysalor.user_settings.modules.market_consent.di

import com.cysalor.core.base.presentation.view.NavigationCoordinator
import com.cysalor.rx.data.executors.PostExecutionThread
import com.cysalor.rx.data.executors.ThreadExecutor
import com.cysalor.user_settings.modules.market_consent.domain.interactor.ShowMarketConsentUseCase
import com.cysalor.user_settings.modules.market_consent.presentation.navigation.MarketConsentFlowNavigator
import com.cysalor.user_settings.modules.market_consent.presentation.navigation.MarketConsentNavigationCoordinator
import com.cysalor.user_settings.modules.market_consent.presentation.navigation.MarketConsentNavigationEvents
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class MarketConsentNavigationModule {

    @Provides
    @Singleton
    fun provideMarketConsentNavigationCoordinator(
        navigator: MarketConsentFlowNavigator,
        showMarketConsentUseCase: ShowMarketConsentUseCase,
        threadExecutor: ThreadExecutor,
        postThreadExecutor: PostExecutionThread
    ): NavigationCoordinator<MarketConsentNavigationEvents> {
        // The coordinator is built by hand and returned as the interface type, so injection sites
        // that ask for the events-typed coordinator never depend on its concrete class.
        return MarketConsentNavigationCoordinator(
            navigator,
            showMarketConsentUseCase,
            threadExecutor,
            postThreadExecutor
        )
    }
}
