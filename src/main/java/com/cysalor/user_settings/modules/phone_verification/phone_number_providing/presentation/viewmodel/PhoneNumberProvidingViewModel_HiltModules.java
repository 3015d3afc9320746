/*
 * Registers PhoneNumberProvidingViewModel with Hilt's view model lookup. BindsModule puts the view
 * model into a map under the class's fully qualified name, and KeyModule adds that same name to a
 * key set. Both string literals are written out in full, so they must stay identical and in step
 * with the class's package and name.
 */
package com.cysalor.user_settings.modules.phone_verification.phone_number_providing.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PhoneNumberProvidingViewModel_HiltModules {
  /**
   * The private constructor keeps this holder from being instantiated; only its nested modules are
   * used.
   */
  private PhoneNumberProvidingViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.cysalor.user_settings.modules.phone_verification.phone_number_providing.presentation.viewmodel.PhoneNumberProvidingViewModel")
    public abstract ViewModel binds(PhoneNumberProvidingViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.cysalor.user_settings.modules.phone_verification.phone_number_providing.presentation.viewmodel.PhoneNumberProvidingViewModel";
    }
  }
}
