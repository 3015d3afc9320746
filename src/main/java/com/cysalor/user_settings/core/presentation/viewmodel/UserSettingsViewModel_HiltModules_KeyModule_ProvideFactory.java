/*
 * Hands out the view-model key string from KeyModule.provide, throwing if that method yields null;
 * one shared factory instance serves every create call.
 */
package com.cysalor.user_settings.core.presentation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UserSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(UserSettingsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder built on first access to INSTANCE, so the factory is created once and lazily.
   */
  private static final class InstanceHolder {
    private static final UserSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
