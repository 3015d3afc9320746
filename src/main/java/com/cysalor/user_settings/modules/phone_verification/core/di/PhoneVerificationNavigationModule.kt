/*
 * Supplies the coordinator for the phone verification flow. It is exposed only as
 * NavigationCoordinator of PhoneVerificationNavigatorEvents, so injection points depend on that
 * generic type and not on PhoneVerificationNavigationCoordinator.
 */
package com.cysalor.user_settings.modules.phone_verification.core.di

import com.cysalor.core.base.presentation.view.NavigationCoordinator
import com.cysalor.rx.data.executors.PostExecutionThread
import com.cysalor.rx.data.executors.ThreadExecutor
import com.cysalor.user_settings.modules.phone_verification.core.domain.interactor.CheckStatusUseCase
import com.cysalor.user_settings.modules.phone_verification.core.navigation.PhoneVerificationFlowNavigator
import com.cysalor.user_settings.modules.phone_verification.core.navigation.PhoneVerificationNavigationCoordinator
import com.cysalor.user_settings.modules.phone_verification.core.navigation.PhoneVerificationNavigatorEvents
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class PhoneVerificationNavigationModule {

    /**
     * Singleton scope gives every injection point in the component the same coordinator. Dagger
     * resolves the two thread executors, the flow navigator and CheckStatusUseCase from other
     * bindings.
     */
    @Provides
    @Singleton
    fun providePhoneVerificationNavigationCoordinator(
        threadExecutor: ThreadExecutor,
        postThreadExecutor: PostExecutionThread,
        navigator: PhoneVerificationFlowNavigator,
        checkStatusUseCase: CheckStatusUseCase
    ): NavigationCoordinator<PhoneVerificationNavigatorEvents> {
        return PhoneVerificationNavigationCoordinator(
            threadExecutor,
            postThreadExecutor, navigator,
            checkStatusUseCase
        )
    }
}
