/*
 * Exposes KeyModule.provide as a Dagger Factory of String. The factory holds no state, so create
 * always returns the single instance kept by InstanceHolder.
 */
package com.cysalor.user_settings.modules.phone_verification.country_selection.presentation.view.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CountrySelectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CountrySelectionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the provider method returns null. KeyModule.provide
    // returns a constant literal, so the check passes on every call.
    return Preconditions.checkNotNullFromProvides(CountrySelectionViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CountrySelectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CountrySelectionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
