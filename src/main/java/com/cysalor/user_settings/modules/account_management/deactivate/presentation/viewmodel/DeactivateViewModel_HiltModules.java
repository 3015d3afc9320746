/*
 * Registers DeactivateViewModel with Hilt's view-model lookup through two Dagger modules keyed by
 * the same fully qualified class name. KeyModule adds that string to the key set. BindsModule puts
 * the view model into the map under that key, typed as ViewModel.
 */
package com.cysalor.user_settings.modules.account_management.deactivate.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DeactivateViewModel_HiltModules {
  private DeactivateViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must stay identical to the StringKey on binds below, or the key-set entry and the map
      // entry no longer line up.
      return "com.cysalor.user_settings.modules.account_management.deactivate.presentation.viewmodel.DeactivateViewModel";
    }
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.cysalor.user_settings.modules.account_management.deactivate.presentation.viewmodel.DeactivateViewModel")
    public abstract ViewModel binds(DeactivateViewModel vM);
  }
}
