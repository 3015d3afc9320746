package com.cysalor.practice.modules.cart.cart.presentation.view;

/**
 * The interface Cart fragment generated injector.
 */
public interface CartFragment_GeneratedInjector {
  /**
   * Inject cart fragment.
   *
   * @param cartFragment the cart fragment
   */
  void injectCartFragment(CartFragment cartFragment);
}
