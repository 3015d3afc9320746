/*
 * Dagger module that provides the payment flow's NavigationCoordinator for PaymentNavigatorEvents.
 * It wraps the injected PaymentFlowNavigator in a PaymentNavigationCoordinator.
 */
package com.cysalor.npayment.core.di

import com.cysalor.core.base.presentation.view.NavigationCoordinator
import com.cysalor.npayment.core.presentation.navigation.PaymentFlowNavigator
import com.cysalor.npayment.core.presentation.navigation.PaymentNavigationCoordinator
import com.cysalor.npayment.core.presentation.navigation.PaymentNavigatorEvents
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class PaymentNavigationModule {

    @Provides
    @Singleton
    fun providePaymentNavigationCoordinator(navigator: PaymentFlowNavigator): NavigationCoordinator<PaymentNavigatorEvents> =
        PaymentNavigationCoordinator(
            navigator
        )
}
