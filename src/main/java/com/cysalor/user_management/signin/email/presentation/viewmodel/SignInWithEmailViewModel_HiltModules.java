package com.cysalor.user_management.signin.email.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * The string key in KeyModule and the StringKey on binds() must match exactly, or Hilt cannot look
 * the view model up by name.
 */
public final class SignInWithEmailViewModel_HiltModules {
  private SignInWithEmailViewModel_HiltModules() {
  }

  /**
   * A Module that binds the key (class name) to {@link androidx.lifecycle.ViewModel}.
   * The key can then be injected into the {@code Set<String>} in the same
   * component.
   */
  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the view model's fully qualified class name and the StringKey in BindsModule;
      // moving or renaming the class means updating both.
      return "com.cysalor.user_management.signin.email.presentation.viewmodel.SignInWithEmailViewModel";
    }
  }

  /**
   * A Module that binds SignInWithEmailViewModel into the ViewModel map under its class name.
   */
  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.cysalor.user_management.signin.email.presentation.viewmodel.SignInWithEmailViewModel")
    public abstract ViewModel binds(SignInWithEmailViewModel signInWithEmailViewModel);
  }
}
