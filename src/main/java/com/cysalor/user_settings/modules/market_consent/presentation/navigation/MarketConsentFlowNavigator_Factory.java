/*
 * Supplies MarketConsentFlowNavigator instances, which need no dependencies. A single stateless
 * factory is shared through a lazily loaded holder.
 */
package com.cysalor.user_settings.modules.market_consent.presentation.navigation;

import dagger.internal.Factory;

public final class MarketConsentFlowNavigator_Factory implements Factory<MarketConsentFlowNavigator> {
  @Override
  public MarketConsentFlowNavigator get() {
    return newInstance();
  }

  public static MarketConsentFlowNavigator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MarketConsentFlowNavigator newInstance() {
    return new MarketConsentFlowNavigator();
  }

  /**
   * The JVM initialises this class only on the first create() call, so exactly one factory exists
   * and it is published without explicit locking.
   */
  private static final class InstanceHolder {
    private static final MarketConsentFlowNavigator_Factory INSTANCE = new MarketConsentFlowNavigator_Factory();
  }
}
