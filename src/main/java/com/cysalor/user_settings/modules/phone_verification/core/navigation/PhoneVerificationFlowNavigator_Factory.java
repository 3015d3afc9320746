/*
 * Supplies PhoneVerificationFlowNavigator objects, which need no dependencies, through one shared
 * factory object.
 */
package com.cysalor.user_settings.modules.phone_verification.core.navigation;

import dagger.internal.Factory;

public final class PhoneVerificationFlowNavigator_Factory implements Factory<PhoneVerificationFlowNavigator> {
  @Override
  public PhoneVerificationFlowNavigator get() {
    return newInstance();
  }

  public static PhoneVerificationFlowNavigator_Factory create() {
    // Every call returns the same factory, which the JVM creates once when InstanceHolder is first
    // loaded; get() on it still builds a new navigator each time.
    return InstanceHolder.INSTANCE;
  }

  public static PhoneVerificationFlowNavigator newInstance() {
    return new PhoneVerificationFlowNavigator();
  }

  private static final class InstanceHolder {
    private static final PhoneVerificationFlowNavigator_Factory INSTANCE = new PhoneVerificationFlowNavigator_Factory();
  }
}
