package com.cysalor.practice.modules.cart.cart.presentation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * The type Cart view model hilt modules key module provide factory.
 */
public final class CartViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Create cart view model hilt modules key module provide factory.
   *
   * @return the cart view model hilt modules key module provide factory
   */
  public static CartViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Provide string.
   *
   * @return the string
   */
  public static String provide() {
    // checkNotNullFromProvides throws if provide() returns null; the key module returns a
    // constant, so the check never fires as written.
    return Preconditions.checkNotNullFromProvides(CartViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder defers creating the single factory until create() first runs.
   */
  private static final class InstanceHolder {
    private static final CartViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CartViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
