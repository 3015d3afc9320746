package com.cysalor.practice.modules.cart.cart.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * The type Cart view model hilt modules.
 */
public final class CartViewModel_HiltModules {
  /**
   * Only holds the nested modules and is never instantiated.
   */
  private CartViewModel_HiltModules() {
  }

  /**
   * The type Key module.
   */
  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Provide string.
     *
     * @return the string
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the StringKey on binds below. The set marks the view model by name and the map
      // looks it up by the same name, so renaming or moving CartViewModel means changing both
      // strings.
      return "com.cysalor.practice.modules.cart.cart.presentation.viewmodel.CartViewModel";
    }
  }

  /**
   * The type Binds module.
   */
  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds view model.
     *
     * @param vm the vm
     * @return the view model
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.cysalor.practice.modules.cart.cart.presentation.viewmodel.CartViewModel")
    public abstract ViewModel binds(CartViewModel vm);
  }
}
