/*
 * Registers FlashcardsViewModel with Hilt's view model lookup through two Dagger modules:
 * BindsModule puts the instance into a map keyed by the fully qualified class name, and KeyModule
 * adds that same string to a key set. Both strings must match exactly for the lookup to pair them.
 */
package com.cysalor.practice.modules.flashcards.practice.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FlashcardsViewModel_HiltModules {
  /**
   * Private constructor keeps the outer holder from being instantiated; only its nested modules
   * are used.
   */
  private FlashcardsViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.cysalor.practice.modules.flashcards.practice.presentation.viewmodel.FlashcardsViewModel")
    public abstract ViewModel binds(FlashcardsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.cysalor.practice.modules.flashcards.practice.presentation.viewmodel.FlashcardsViewModel";
    }
  }
}
