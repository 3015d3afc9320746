/*
 * Registers ExamsViewModel with Hilt's view model map, using its fully qualified class name as the
 * key. BindsModule puts the view model into the map under that string, and KeyModule adds the same
 * string to the key set. The two literals name the same entry, so they must stay identical.
 */
package com.cysalor.practice.modules.questions_practice.exams.list.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ExamsViewModel_HiltModules {
  private ExamsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.cysalor.practice.modules.questions_practice.exams.list.presentation.viewmodel.ExamsViewModel")
    public abstract ViewModel binds(ExamsViewModel vm);
  }

  /**
   * The module that provides the {@link String} key for this specific {@link ViewModel}.
   */
  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.cysalor.practice.modules.questions_practice.exams.list.presentation.viewmodel.ExamsViewModel";
    }
  }
}
