/*
 * Component method that injects a PaymentDialog's fields.
 */
package com.cysalor.npayment.core.presentation.view.dialog;

public interface PaymentDialog_GeneratedInjector {
  void injectPaymentDialog(PaymentDialog paymentDialog);
}
