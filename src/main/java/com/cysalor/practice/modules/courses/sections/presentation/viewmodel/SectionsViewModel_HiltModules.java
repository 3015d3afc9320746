/*
 * Registers SectionsViewModel with Hilt's view-model lookup: one module binds the view model into
 * a string-keyed map, and the other adds the same key string to a key set.
 */
package com.cysalor.practice.modules.courses.sections.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SectionsViewModel_HiltModules {
  private SectionsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key and the string returned by KeyModule.provide() are the same literal; changing
     * one without the other leaves the map entry and the key set out of step.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.cysalor.practice.modules.courses.sections.presentation.viewmodel.SectionsViewModel")
    public abstract ViewModel binds(SectionsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.cysalor.practice.modules.courses.sections.presentation.viewmodel.SectionsViewModel";
    }
  }
}
