/*
 * Hilt component entry that fills a PaymentSummaryFragment's injected members.
 */
package com.cysalor.npayment.fawry.summary.presentation.view;

public interface PaymentSummaryFragment_GeneratedInjector {
  void injectPaymentSummaryFragment(PaymentSummaryFragment paymentSummaryFragment);
}
