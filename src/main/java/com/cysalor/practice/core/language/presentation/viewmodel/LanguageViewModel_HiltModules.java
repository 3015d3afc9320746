/*
 * Registers LanguageViewModel with Hilt's view-model lookup. BindsModule puts the instance into a
 * ViewModel map under its fully qualified class name, and KeyModule adds that same name to a key
 * set, so the two strings must stay identical.
 */
package com.cysalor.practice.core.language.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@SuppressWarnings("unchecked")
public final class LanguageViewModel_HiltModules {
  private LanguageViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract binding with no body: Dagger reuses the LanguageViewModel binding itself as the map
     * value.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey(
        "com.cysalor.practice.core.language.presentation.viewmodel.LanguageViewModel"
    )
    public abstract ViewModel binds(LanguageViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.cysalor.practice.core.language.presentation.viewmodel.LanguageViewModel";
    }
  }
}
