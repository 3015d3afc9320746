package com.cysalor.user_settings.modules.market_consent.presentation.view;

/**
 * Declares the one method that injects dependencies into a MarketConsentDialog.
 */
public interface MarketConsentDialog_GeneratedInjector {
  void injectMarketConsentDialog(MarketConsentDialog marketConsentDialog);
}
