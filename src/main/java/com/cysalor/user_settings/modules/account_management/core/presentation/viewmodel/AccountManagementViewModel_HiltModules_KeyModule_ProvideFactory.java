/*
 * Supplies the view model key string from KeyModule as a Factory. create returns the one holder
 * instance every time, and provide throws if KeyModule.provide returns null.
 */
package com.cysalor.user_settings.modules.account_management.core.presentation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountManagementViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AccountManagementViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AccountManagementViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder class: JVM class initialization creates the single instance once, on the first call to
   * create.
   */
  private static final class InstanceHolder {
    private static final AccountManagementViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountManagementViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
