/*
 * Exposes KeyModule.provide() as a Dagger Factory<String>, passing the key through
 * Preconditions.checkNotNullFromProvides so that a null key is rejected. The factory holds no
 * state, so create() returns one shared instance kept in a nested holder class.
 */
package com.cysalor.user_settings.modules.phone_verification.phone_number_providing.presentation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PhoneNumberProvidingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PhoneNumberProvidingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PhoneNumberProvidingViewModel_HiltModules.KeyModule.provide());
  }

  // By the JVM's class-loading rules, this holder is initialised only on first access to INSTANCE,
  // which gives lazy, thread-safe creation of the single factory.
  private static final class InstanceHolder {
    private static final PhoneNumberProvidingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PhoneNumberProvidingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
