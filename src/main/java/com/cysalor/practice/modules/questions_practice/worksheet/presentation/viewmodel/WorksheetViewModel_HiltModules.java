/*
 * Registers WorksheetViewModel with Hilt's view model lookup in the activity-retained component.
 * BindsModule puts the view model into the map under its fully qualified class name, and KeyModule
 * adds that same name to the key set. The two strings must match exactly for the lookup to
 * connect.
 */
package com.cysalor.practice.modules.questions_practice.worksheet.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class WorksheetViewModel_HiltModules {
  /**
   * The private constructor keeps this class from being instantiated; it only groups the two
   * modules.
   */
  private WorksheetViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.cysalor.practice.modules.questions_practice.worksheet.presentation.viewmodel.WorksheetViewModel")
    public abstract ViewModel binds(WorksheetViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.cysalor.practice.modules.questions_practice.worksheet.presentation.viewmodel.WorksheetViewModel";
    }
  }
}
