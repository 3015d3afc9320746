/*
 * Registers CreatePasswordViewModel with Hilt's view model map: BindsModule binds the class into
 * the map under its fully qualified name, and KeyModule adds the same name to the key set.
 */
package com.cysalor.user_management.create_password.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CreatePasswordViewModel_HiltModules {
  private CreatePasswordViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This string key must match the one returned by KeyModule.provide, since both entries are
     * looked up by this name.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.cysalor.user_management.create_password.presentation.viewmodel.CreatePasswordViewModel")
    public abstract ViewModel binds(CreatePasswordViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.cysalor.user_management.create_password.presentation.viewmodel.CreatePasswordViewModel";
    }
  }
}
