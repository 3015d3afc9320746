/*
 * Registers SocialLoginViewModel with Hilt. KeyModule contributes its class-name string to the
 * view-model key set, and BindsModule maps the same string to the view model instance.
 */
package com.cysalor.user_management.signin.social.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SocialLoginViewModel_HiltModules {
  private SocialLoginViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.cysalor.user_management.signin.social.presentation.viewmodel.SocialLoginViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds SocialLoginViewModel into the ViewModel map. The StringKey must match the string that
     * KeyModule provides, or the two entries will not correspond.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey(
        "com.cysalor.user_management.signin.social.presentation.viewmodel.SocialLoginViewModel"
    )
    public abstract ViewModel binds(SocialLoginViewModel vm);
  }
}
