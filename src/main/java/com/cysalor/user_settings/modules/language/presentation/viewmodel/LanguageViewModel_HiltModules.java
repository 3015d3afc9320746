/*
 * Registers LanguageViewModel with Hilt's ViewModel lookup through two Dagger modules. BindsModule
 * puts the view model into a map keyed by its fully qualified class name, and KeyModule adds that
 * same name to the key set.
 */
package com.cysalor.user_settings.modules.language.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LanguageViewModel_HiltModules {
  private LanguageViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.cysalor.user_settings.modules.language.presentation.viewmodel.LanguageViewModel")
    public abstract ViewModel binds(LanguageViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the StringKey on binds character for character, or the key set and the map
      // disagree about this view model.
      return "com.cysalor.user_settings.modules.language.presentation.viewmodel.LanguageViewModel";
    }
  }
}
