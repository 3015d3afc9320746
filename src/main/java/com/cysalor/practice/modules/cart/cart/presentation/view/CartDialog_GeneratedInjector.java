package com.cysalor.practice.modules.cart.cart.presentation.view;

/**
 * The interface Cart dialog generated injector.
 */
public interface CartDialog_GeneratedInjector {
  /**
   * Inject cart dialog.
   *
   * @param cartDialog the cart dialog
   */
  void injectCartDialog(CartDialog cartDialog);
}
