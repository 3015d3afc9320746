/*
 * Registers OtpVerificationViewModel with Hilt's view model lookup, keyed by its fully qualified
 * class name as a string. KeyModule adds that name to the key set, and BindsModule maps the same
 * name to the view model instance, so the two strings must stay identical.
 */
package com.cysalor.user_settings.modules.phone_verification.phone_verification.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class OtpVerificationViewModel_HiltModules {
  private OtpVerificationViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This literal and the StringKey on binds below must change together if the class is moved
      // or renamed.
      String key = "com.cysalor.user_settings.modules.phone_verification.phone_verification.presentation.viewmodel.OtpVerificationViewModel";
      return key;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.cysalor.user_settings.modules.phone_verification.phone_verification.presentation.viewmodel.OtpVerificationViewModel")
    public abstract ViewModel binds(OtpVerificationViewModel vm);
  }
}
