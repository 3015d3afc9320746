/*
 * Registers FawrySummaryViewModel with Hilt's view-model map. BindsModule adds the instance under
 * its fully qualified class name as a map key, and KeyModule contributes that same name to Hilt's
 * set of view-model keys.
 */
package com.cysalor.npayment.fawry.summary.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FawrySummaryViewModel_HiltModules {
  private FawrySummaryViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key must equal KeyModule's string; both are the view model's class name.
     */
    @Binds
    @IntoMap
    @StringKey(value = "com.cysalor.npayment.fawry.summary.presentation.viewmodel.FawrySummaryViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(FawrySummaryViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Needs updating together with the map key whenever the view model is renamed or moved.
      return "com.cysalor.npayment.fawry.summary.presentation.viewmodel.FawrySummaryViewModel";
    }
  }
}
