/*
 * Component method that injects a PaymentResultDialog's fields.
 */
package com.cysalor.npayment.core.presentation.view.dialog;

public interface PaymentResultDialog_GeneratedInjector {
  void injectPaymentResultDialog(PaymentResultDialog paymentResultDialog);
}
