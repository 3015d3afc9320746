/*
 * Declares the one method through which a component injects a PaymentMethodsFragment.
 */
package com.cysalor.npayment.methods.presentation.view;

public interface PaymentMethodsFragment_GeneratedInjector {
  void injectPaymentMethodsFragment(PaymentMethodsFragment paymentMethodsFragment);
}
