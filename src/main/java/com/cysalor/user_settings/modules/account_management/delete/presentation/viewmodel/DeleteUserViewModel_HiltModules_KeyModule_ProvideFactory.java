/*
 * Wraps KeyModule.provide as a Dagger Factory of String. create returns a single shared instance,
 * and get forwards to the static provide.
 */
package com.cysalor.user_settings.modules.account_management.delete.presentation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeleteUserViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DeleteUserViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // bad key fails at lookup time.
    return Preconditions.checkNotNullFromProvides(DeleteUserViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder class, so the instance is created on the first call to create.
   */
  private static final class InstanceHolder {
    private static final DeleteUserViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeleteUserViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
