/*
 * Registers ExamPracticeViewModel with Hilt's view model map: BindsModule binds it into the map
 * under its fully qualified class name, and KeyModule adds that same name to the key set.
 */
package com.cysalor.practice.modules.questions_practice.exams.practice.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ExamPracticeViewModel_HiltModules {
  /**
   * The private constructor keeps this holder class from being instantiated.
   */
  private ExamPracticeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.cysalor.practice.modules.questions_practice.exams.practice.presentation.viewmodel.ExamPracticeViewModel")
    public abstract ViewModel binds(ExamPracticeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.cysalor.practice.modules.questions_practice.exams.practice.presentation.viewmodel.ExamPracticeViewModel";
    }
  }
}
