/*
 * Hilt component entry that fills a FragmentWithdrawFragment's injected members.
 */
package com.cysalor.npayment.withdraw.presentation.view;

public interface FragmentWithdrawFragment_GeneratedInjector {
  void injectFragmentWithdrawFragment(FragmentWithdrawFragment fragmentWithdrawFragment);
}
