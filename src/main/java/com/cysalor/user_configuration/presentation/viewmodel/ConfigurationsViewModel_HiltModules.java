/*
 * Registers ConfigurationsViewModel with Hilt's view model map. KeyModule adds the view model's
 * class name to the key set. BindsModule binds the instance into the map under that same name as a
 * string key.
 */
package com.cysalor.user_configuration.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ConfigurationsViewModel_HiltModules {
  private ConfigurationsViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This name must equal the StringKey in BindsModule so the key set entry and the map entry
      // refer to the same view model.
      return "com.cysalor.user_configuration.presentation.viewmodel.ConfigurationsViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.cysalor.user_configuration.presentation.viewmodel.ConfigurationsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ConfigurationsViewModel vm);
  }
}
