/*
 * Supplies the cart flow's NavigationCoordinator for CartNavigationEvents by delegating to
 * provideCartFlowCoordinator on a NavigationModule and feeding it a CartFlowNavigator taken from a
 * provider. The module instance is fixed when the factory is constructed, while the navigator is
 * fetched anew on each get call.
 */
package com.cysalor.practice.modules.cart.core.di;

import com.cysalor.core.base.presentation.view.NavigationCoordinator;
import com.cysalor.practice.modules.cart.cart.presentation.navigation.CartFlowNavigator;
import com.cysalor.practice.modules.cart.cart.presentation.navigation.CartNavigationEvents;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NavigationModule_ProvideCartFlowCoordinatorFactory implements Factory<NavigationCoordinator<CartNavigationEvents>> {
  private final NavigationModule module;

  private final Provider<CartFlowNavigator> navigatorProvider;

  public NavigationModule_ProvideCartFlowCoordinatorFactory(NavigationModule module,
      Provider<CartFlowNavigator> navigatorProvider) {
    this.module = module;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public NavigationCoordinator<CartNavigationEvents> get() {
    return provideCartFlowCoordinator(module, navigatorProvider.get());
  }

  public static NavigationModule_ProvideCartFlowCoordinatorFactory create(NavigationModule module,
      Provider<CartFlowNavigator> navigatorProvider) {
    return new NavigationModule_ProvideCartFlowCoordinatorFactory(module, navigatorProvider);
  }

  public static NavigationCoordinator<CartNavigationEvents> provideCartFlowCoordinator(
      NavigationModule instance, CartFlowNavigator navigator) {
    // The module's result is null checked, so a null coordinator fails here with a
    // NullPointerException instead of reaching the code that receives it.
    return Preconditions.checkNotNullFromProvides(instance.provideCartFlowCoordinator(navigator));
  }
}
