/*
 * Exposes the view model key string from KeyModule as an injectable Factory of String. A single
 * stateless instance is shared through a holder class.
 */
package com.cysalor.user_settings.modules.market_consent.presentation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MarketConsentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MarketConsentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The check throws if the module method returns null, so a null key can never enter the key
    // set.
    return Preconditions.checkNotNullFromProvides(MarketConsentViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MarketConsentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MarketConsentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
