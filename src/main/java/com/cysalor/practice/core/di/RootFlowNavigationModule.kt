/*
 * Builds the single root navigation coordinator by collecting the feature-level coordinators from
 * the dependency graph and passing them to PracticeRootFlowCoordinator. Each child coordinator is
 * a NavigationCoordinator typed by its own event class, so Dagger resolves each one by its generic
 * parameter. Every one of those bindings must exist in the component, along with
 * GetConfigurationProfileUseCase and the executors, such as those ExecutorsModule provides, or
 * Dagger reports a missing binding at compile time. The result is exposed only as
 * NavigationCoordinator<PracticeNavigationEvents>, which keeps the concrete class out of callers'
 * types.
 */
package com.cysalor.practice.core.di

import com.cysalor.core.base.presentation.view.NavigationCoordinator
import com.cysalor.npayment.core.presentation.navigation.PaymentNavigatorEvents
import com.cysalor.practice.core.navigation.PracticeNavigationEvents
import com.cysalor.practice.core.navigation.PracticeRootFlowCoordinator
import com.cysalor.practice.modules.cart.cart.presentation.navigation.CartNavigationEvents
import com.cysalor.practice.modules.courses.core.navigation.CoursesNavigationEvents
import com.cysalor.rx.data.executors.PostExecutionThread
import com.cysalor.rx.data.executors.ThreadExecutor
import com.cysalor.user_configuration.domain.interactor.GetConfigurationProfileUseCase
import com.cysalor.user_configuration.presentation.navigation.UserConfigurationNavigatorEvents
import com.cysalor.user_management.core.presentation.navigation.UserManagementNavigatorEvents
import com.cysalor.user_settings.core.presentation.navigation.UserSettingsNavigatorEvents
import com.cysalor.user_settings.modules.market_consent.presentation.navigation.MarketConsentNavigationEvents
import com.cysalor.user_settings.modules.phone_verification.core.navigation.PhoneVerificationNavigatorEvents
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class RootFlowNavigationModule {

    @Provides
    @Singleton
    fun provideRootFlowCoordinator(
        getConfigurationProfileUseCase: GetConfigurationProfileUseCase,
        coursesNavigationCoordinator: NavigationCoordinator<CoursesNavigationEvents>,
        userManagementNavigationCoordinator: NavigationCoordinator<UserManagementNavigatorEvents>,
        configurationFlowCoordinator: NavigationCoordinator<UserConfigurationNavigatorEvents>,
        userSettingsNavigationCoordinator: NavigationCoordinator<UserSettingsNavigatorEvents>,
        paymentFlowCoordinator: NavigationCoordinator<PaymentNavigatorEvents>,
        cartFlowCoordinator: NavigationCoordinator<CartNavigationEvents>,
        phoneVerificationCoordinator: NavigationCoordinator<PhoneVerificationNavigatorEvents>,
        marketingConsentCoordinator: NavigationCoordinator<MarketConsentNavigationEvents>,
        threadExecutor: ThreadExecutor,
        postThreadExecutor: PostExecutionThread
    ): NavigationCoordinator<PracticeNavigationEvents> {
        // Arguments are passed by position in the order received, so any reordering here must
        // follow the PracticeRootFlowCoordinator constructor's parameter order.
        return PracticeRootFlowCoordinator(
            getConfigurationProfileUseCase,
            coursesNavigationCoordinator,
            userManagementNavigationCoordinator,
            configurationFlowCoordinator,
            userSettingsNavigationCoordinator,
            paymentFlowCoordinator,
            cartFlowCoordinator,
            phoneVerificationCoordinator,
            marketingConsentCoordinator,
            threadExecutor,
            postThreadExecutor,
        )
    }
}
