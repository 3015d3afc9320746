package com.cysalor.practice.modules.cart.cart.presentation.view;

import com.cysalor.core.base.presentation.view.NavigationCoordinator;
import com.cysalor.practice.modules.cart.cart.presentation.navigation.CartNavigationEvents;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The type Cart fragment members injector.
 */
public final class CartFragment_MembersInjector implements MembersInjector<CartFragment> {
  private final Provider<CartAdapter> cartAdapterProvider;

  /**
   * Named navigatorProvider, though it supplies the same coordinator type the dialog receives
   * through cartFlowCoordinatorProvider.
   */
  private final Provider<NavigationCoordinator<CartNavigationEvents>> navigatorProvider;

  /**
   * Instantiates a new Cart fragment members injector.
   *
   * @param cartAdapterProvider the cart adapter provider
   * @param navigatorProvider   the navigator provider
   */
  public CartFragment_MembersInjector(Provider<CartAdapter> cartAdapterProvider,
      Provider<NavigationCoordinator<CartNavigationEvents>> navigatorProvider) {
    this.cartAdapterProvider = cartAdapterProvider;
    this.navigatorProvider = navigatorProvider;
  }

  /**
   * Create member injector.
   *
   * @param cartAdapterProvider the cart adapter provider
   * @param navigatorProvider   the navigator provider
   * @return the member injector
   */
  public static MembersInjector<CartFragment> create(Provider<CartAdapter> cartAdapterProvider,
      Provider<NavigationCoordinator<CartNavigationEvents>> navigatorProvider) {
    return new CartFragment_MembersInjector(cartAdapterProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(CartFragment instance) {
    // Both providers are called on every injection, and the fragment's fields take whatever they
    // return, null included, since no check is made here.
    injectCartAdapter(instance, cartAdapterProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  /**
   * Inject cart adapter.
   *
   * @param instance    the instance
   * @param cartAdapter the cart adapter
   */
  public static void injectCartAdapter(CartFragment instance, CartAdapter cartAdapter) {
    instance.cartAdapter = cartAdapter;
  }

  /**
   * Inject navigator.
   *
   * @param instance  the instance
   * @param navigator the navigator
   */
  public static void injectNavigator(CartFragment instance,
      NavigationCoordinator<CartNavigationEvents> navigator) {
    // Direct field write; the navigator field on CartFragment must remain visible to this package.
    instance.navigator = navigator;
  }
}
