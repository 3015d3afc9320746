/*
 * Returns the view model key string from KeyModule.provide, null checked, through one shared
 * factory instance that create hands out.
 */
package com.cysalor.practice.modules.cart.practice_warning.presentation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserPracticeWarningViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UserPracticeWarningViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(UserPracticeWarningViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class defers building the shared instance until create first touches it, and class
   * initialization ensures that instance is created only once.
   */
  private static final class InstanceHolder {
    private static final UserPracticeWarningViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserPracticeWarningViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
