/*
 * Supplies UserSettingsFlowNavigator instances for injection: get and newInstance each build a new
 * navigator with no arguments, while create returns one shared factory.
 */
package com.cysalor.user_settings.core.presentation.navigation;

import dagger.internal.Factory;

public final class UserSettingsFlowNavigator_Factory implements Factory<UserSettingsFlowNavigator> {
  @Override
  public UserSettingsFlowNavigator get() {
    return newInstance();
  }

  public static UserSettingsFlowNavigator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserSettingsFlowNavigator newInstance() {
    return new UserSettingsFlowNavigator();
  }

  /**
   * Holder class delays building the shared factory until create first reads INSTANCE, and JVM
   * class initialization runs that setup exactly once.
   */
  private static final class InstanceHolder {
    private static final UserSettingsFlowNavigator_Factory INSTANCE = new UserSettingsFlowNavigator_Factory();
  }
}
