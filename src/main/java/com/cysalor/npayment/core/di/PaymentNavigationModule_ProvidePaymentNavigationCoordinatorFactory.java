/*
 * Supplies a NavigationCoordinator for PaymentNavigatorEvents by calling
 * providePaymentNavigationCoordinator on a PaymentNavigationModule, passing a PaymentFlowNavigator
 * taken from a provider. The module is held directly rather than through a provider, so every
 * get() uses the same module instance. The static helper rejects a null result from the module.
 */
package com.cysalor.npayment.core.di;

import com.cysalor.core.base.presentation.view.NavigationCoordinator;
import com.cysalor.npayment.core.presentation.navigation.PaymentFlowNavigator;
import com.cysalor.npayment.core.presentation.navigation.PaymentNavigatorEvents;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaymentNavigationModule_ProvidePaymentNavigationCoordinatorFactory implements Factory<NavigationCoordinator<PaymentNavigatorEvents>> {
  private final PaymentNavigationModule module;

  private final Provider<PaymentFlowNavigator> navigatorProvider;

  public PaymentNavigationModule_ProvidePaymentNavigationCoordinatorFactory(
      PaymentNavigationModule module, Provider<PaymentFlowNavigator> navigatorProvider) {
    this.module = module;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public NavigationCoordinator<PaymentNavigatorEvents> get() {
    // A navigator is requested on each call; whether it is reused depends on the provider's scope.
    return providePaymentNavigationCoordinator(module, navigatorProvider.get());
  }

  public static PaymentNavigationModule_ProvidePaymentNavigationCoordinatorFactory create(
      PaymentNavigationModule module, Provider<PaymentFlowNavigator> navigatorProvider) {
    return new PaymentNavigationModule_ProvidePaymentNavigationCoordinatorFactory(module, navigatorProvider);
  }

  public static NavigationCoordinator<PaymentNavigatorEvents> providePaymentNavigationCoordinator(
      PaymentNavigationModule instance, PaymentFlowNavigator navigator) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so no
    // null coordinator leaves this method.
    return Preconditions.checkNotNullFromProvides(instance.providePaymentNavigationCoordinator(navigator));
  }
}
