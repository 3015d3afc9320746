/*
 * Registers UnitsViewModel with Hilt's view model lookup through two Dagger modules. BindsModule
 * puts the instance into the HiltViewModelMap multibinding map under its fully qualified class
 * name. KeyModule adds that same name to the HiltViewModelMap.KeySet string set.
 */
package com.cysalor.practice.modules.courses.units.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UnitsViewModel_HiltModules {
  private UnitsViewModel_HiltModules() {
  }

  @dagger.Module
  @SuppressWarnings({
      "unchecked",
      "rawtypes",
      "KotlinInternal",
      "KotlinInternalInJava"
  })
  public abstract static class BindsModule {
    private BindsModule() {
    }

    // The StringKey matches the string returned by KeyModule.provide, so the map entry and the
    // key-set entry name the same class.
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.cysalor.practice.modules.courses.units.presentation.viewmodel.UnitsViewModel")
    public abstract ViewModel binds(UnitsViewModel vm);
  }

  @dagger.Module
  @SuppressWarnings({
      "unchecked",
      "rawtypes",
      "KotlinInternal",
      "KotlinInternalInJava"
  })
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.cysalor.practice.modules.courses.units.presentation.viewmodel.UnitsViewModel";
    }
  }
}
