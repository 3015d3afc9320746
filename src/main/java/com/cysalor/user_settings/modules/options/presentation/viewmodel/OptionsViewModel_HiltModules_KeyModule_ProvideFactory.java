/*
 * Supplies the key string from KeyModule as a Factory, with one shared instance held lazily in a
 * nested holder class.
 */
package com.cysalor.user_settings.modules.options.presentation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OptionsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OptionsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module returns null, so the key set never receives a null entry.
    return Preconditions.checkNotNullFromProvides(OptionsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final OptionsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OptionsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
