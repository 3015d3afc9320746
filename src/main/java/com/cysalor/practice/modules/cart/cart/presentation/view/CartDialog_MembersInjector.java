package com.cysalor.practice.modules.cart.cart.presentation.view;

import com.cysalor.core.base.presentation.view.NavigationCoordinator;
import com.cysalor.practice.modules.cart.cart.presentation.navigation.CartNavigationEvents;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The type Cart dialog members injector.
 */
public final class CartDialog_MembersInjector implements MembersInjector<CartDialog> {
  private final Provider<CartAdapter> cartAdapterProvider;

  /**
   * Typed as NavigationCoordinator of CartNavigationEvents rather than a concrete class, so any
   * binding of that interface satisfies it.
   */
  private final Provider<NavigationCoordinator<CartNavigationEvents>> cartFlowCoordinatorProvider;

  /**
   * Instantiates a new Cart dialog members injector.
   *
   * @param cartAdapterProvider       the cart adapter provider
   * @param cartFlowCoordinatorProvider the cart flow coordinator provider
   */
  public CartDialog_MembersInjector(Provider<CartAdapter> cartAdapterProvider,
      Provider<NavigationCoordinator<CartNavigationEvents>> cartFlowCoordinatorProvider) {
    this.cartAdapterProvider = cartAdapterProvider;
    this.cartFlowCoordinatorProvider = cartFlowCoordinatorProvider;
  }

  /**
   * Create member injector.
   *
   * @param cartAdapterProvider       the cart adapter provider
   * @param cartFlowCoordinatorProvider the cart flow coordinator provider
   * @return the member injector
   */
  public static MembersInjector<CartDialog> create(Provider<CartAdapter> cartAdapterProvider,
      Provider<NavigationCoordinator<CartNavigationEvents>> cartFlowCoordinatorProvider) {
    return new CartDialog_MembersInjector(cartAdapterProvider, cartFlowCoordinatorProvider);
  }

  @Override
  public void injectMembers(CartDialog instance) {
    // The adapter is set before the coordinator. Each provider is asked once per injectMembers
    // call, so injecting the same dialog twice replaces both fields with fresh lookups.
    injectCartAdapter(instance, cartAdapterProvider.get());
    injectCartFlowCoordinator(instance, cartFlowCoordinatorProvider.get());
  }

  /**
   * Inject cart adapter.
   *
   * @param instance    the instance
   * @param cartAdapter the cart adapter
   */
  public static void injectCartAdapter(CartDialog instance, CartAdapter cartAdapter) {
    // Writes the field directly, so cartAdapter on CartDialog must stay non-private and reachable
    // from this package; making it private breaks this line.
    instance.cartAdapter = cartAdapter;
  }

  /**
   * Inject cart flow coordinator.
   *
   * @param instance          the instance
   * @param cartFlowCoordinator the cart flow coordinator
   */
  public static void injectCartFlowCoordinator(CartDialog instance,
      NavigationCoordinator<CartNavigationEvents> cartFlowCoordinator) {
    instance.cartFlowCoordinator = cartFlowCoordinator;
  }
}
