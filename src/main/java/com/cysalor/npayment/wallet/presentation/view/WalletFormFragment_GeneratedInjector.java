/*
 * Hilt component entry that fills a WalletFormFragment's injected members.
 */
package com.cysalor.npayment.wallet.presentation.view;

public interface WalletFormFragment_GeneratedInjector {
  void injectWalletFormFragment(WalletFormFragment walletFormFragment);
}
