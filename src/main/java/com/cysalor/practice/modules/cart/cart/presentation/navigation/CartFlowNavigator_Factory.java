package com.cysalor.practice.modules.cart.cart.presentation.navigation;

import dagger.internal.Factory;

/**
 * The type Cart flow navigator factory.
 */
public final class CartFlowNavigator_Factory implements Factory<CartFlowNavigator> {
  @Override
  public CartFlowNavigator get() {
    // One factory is shared, but it still builds a new navigator on every get().
    return newInstance();
  }

  /**
   * Create cart flow navigator factory.
   *
   * @return the cart flow navigator factory
   */
  public static CartFlowNavigator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * New instance cart flow navigator.
   *
   * @return the cart flow navigator
   */
  public static CartFlowNavigator newInstance() {
    return new CartFlowNavigator();
  }

  /**
   * The holder class is loaded on the first create(), so the single factory is built lazily and
   * once, guarded by class initialization.
   */
  private static final class InstanceHolder {
    private static final CartFlowNavigator_Factory INSTANCE = new CartFlowNavigator_Factory();
  }
}
