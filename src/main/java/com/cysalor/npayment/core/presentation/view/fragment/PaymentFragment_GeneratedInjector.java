/*
 * Component method that injects a PaymentFragment's fields.
 */
package com.cysalor.npayment.core.presentation.view.fragment;

public interface PaymentFragment_GeneratedInjector {
  void injectPaymentFragment(PaymentFragment paymentFragment);
}
