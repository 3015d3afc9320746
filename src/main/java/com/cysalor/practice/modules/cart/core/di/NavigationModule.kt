/*
 * Provides the cart flow's navigation coordinator. Dagger injects a CartFlowNavigator, and this
 * module wraps it in CartNavigationCoordinator, exposed only as
 * NavigationCoordinator<CartNavigationEvents>.
 */
package com.cysalor.practice.modules.cart.core.di

import com.cysalor.core.base.presentation.view.NavigationCoordinator
import com.cysalor.practice.modules.cart.cart.presentation.navigation.CartFlowNavigator
import com.cysalor.practice.modules.cart.cart.presentation.navigation.CartNavigationCoordinator
import com.cysalor.practice.modules.cart.cart.presentation.navigation.CartNavigationEvents
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class NavigationModule {

    /**
     * Singleton scope keeps one coordinator per component, so every injection site in that
     * component shares it.
     */
    @Provides
    @Singleton
    fun provideCartFlowCoordinator(navigator: CartFlowNavigator): NavigationCoordinator<CartNavigationEvents> {
        return CartNavigationCoordinator(navigator)
    }

}
