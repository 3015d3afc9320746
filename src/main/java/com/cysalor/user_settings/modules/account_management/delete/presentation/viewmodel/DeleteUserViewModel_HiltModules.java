/*
 * Registers DeleteUserViewModel with Hilt's view-model lookup through two Dagger modules that use
 * the same fully qualified class name as key. KeyModule contributes the name to the key set.
 * BindsModule adds the view model, typed as ViewModel, to the map under that name.
 */
package com.cysalor.user_settings.modules.account_management.delete.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DeleteUserViewModel_HiltModules {
  private DeleteUserViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the StringKey on binds below exactly, or the key set and the map entry no
      // longer correspond.
      return "com.cysalor.user_settings.modules.account_management.delete.presentation.viewmodel.DeleteUserViewModel";
    }
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.cysalor.user_settings.modules.account_management.delete.presentation.viewmodel.DeleteUserViewModel")
    public abstract ViewModel binds(DeleteUserViewModel vM);
  }
}
