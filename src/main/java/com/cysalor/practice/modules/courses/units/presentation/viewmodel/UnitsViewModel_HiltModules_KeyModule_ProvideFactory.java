/*
 * Exposes KeyModule.provide as a Factory<String>. Both get and the static provide return the
 * UnitsViewModel key string after passing it through Preconditions.checkNotNullFromProvides, so a
 * null result fails at once. create hands back one shared instance, built lazily by the holder
 * class on first use.
 */
package com.cysalor.practice.modules.courses.units.presentation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UnitsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UnitsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(UnitsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final UnitsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UnitsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
