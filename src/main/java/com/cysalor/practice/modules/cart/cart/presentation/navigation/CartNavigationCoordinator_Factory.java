package com.cysalor.practice.modules.cart.cart.presentation.navigation;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The type Cart navigation coordinator factory.
 */
public final class CartNavigationCoordinator_Factory implements Factory<CartNavigationCoordinator> {
  /**
   * The navigator is taken from this provider on each get(), so a coordinator receives whatever
   * instance the provider's scope yields, not necessarily a new one.
   */
  private final Provider<CartFlowNavigator> navigatorProvider;

  /**
   * Instantiates a new Cart navigation coordinator factory.
   *
   * @param navigatorProvider the navigator provider
   */
  public CartNavigationCoordinator_Factory(Provider<CartFlowNavigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public CartNavigationCoordinator get() {
    return newInstance(navigatorProvider.get());
  }

  /**
   * Create cart navigation coordinator factory.
   *
   * @param navigatorProvider the navigator provider
   * @return the cart navigation coordinator factory
   */
  public static CartNavigationCoordinator_Factory create(
      Provider<CartFlowNavigator> navigatorProvider) {
    return new CartNavigationCoordinator_Factory(navigatorProvider);
  }

  /**
   * New instance cart navigation coordinator.
   *
   * @param navigator the navigator
   * @return the cart navigation coordinator
   */
  public static CartNavigationCoordinator newInstance(CartFlowNavigator navigator) {
    // Static path for callers that already hold a navigator; it bypasses the provider entirely.
    return new CartNavigationCoordinator(navigator);
  }
}
