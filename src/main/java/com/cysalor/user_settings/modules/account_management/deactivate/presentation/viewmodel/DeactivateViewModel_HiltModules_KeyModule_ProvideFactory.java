/*
 * Exposes KeyModule.provide as a Dagger Factory of String. create returns one shared instance, and
 * get delegates to the static provide.
 */
package com.cysalor.user_settings.modules.account_management.deactivate.presentation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeactivateViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DeactivateViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // bad key fails at lookup time.
    return Preconditions.checkNotNullFromProvides(DeactivateViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder class, so the single instance is created on the first call to create.
   */
  private static final class InstanceHolder {
    private static final DeactivateViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeactivateViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
