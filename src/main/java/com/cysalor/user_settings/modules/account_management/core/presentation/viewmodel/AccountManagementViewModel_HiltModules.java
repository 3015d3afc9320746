/*
 * Registers AccountManagementViewModel with the Hilt view model lookup. BindsModule puts the view
 * model into a map of ViewModel keyed by its fully qualified class name, and KeyModule adds that
 * same name to the key set. The two strings must match exactly, or the key set and the map
 * disagree.
 */
package com.cysalor.user_settings.modules.account_management.core.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AccountManagementViewModel_HiltModules {
  private AccountManagementViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey(value = "com.cysalor.user_settings.modules.account_management.core.presentation.viewmodel.AccountManagementViewModel")
    public abstract ViewModel binds(AccountManagementViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must stay identical to the StringKey value in BindsModule.
      return "com.cysalor.user_settings.modules.account_management.core.presentation.viewmodel.AccountManagementViewModel";
    }
  }
}
