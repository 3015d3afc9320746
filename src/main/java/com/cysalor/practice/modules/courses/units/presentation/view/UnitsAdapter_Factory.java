/*
 * Supplies UnitsAdapter to Dagger by resolving a callback that takes two Strings and returns
 * kotlin Unit, then passing it to the adapter constructor through newInstance.
 */
package com.cysalor.practice.modules.courses.units.presentation.view;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class UnitsAdapter_Factory implements Factory<UnitsAdapter> {
  /**
   * The wildcard bounds accept any Function2 whose parameters are String or a supertype of String,
   * which is how a Kotlin (String, String) -> Unit lambda appears to Java.
   */
  private final Provider<Function2<? super String, ? super String, Unit>> onUnitClickProvider;

  public UnitsAdapter_Factory(Provider<Function2<? super String, ? super String, Unit>> onUnitClickProvider) {
    this.onUnitClickProvider = onUnitClickProvider;
  }

  @Override
  public UnitsAdapter get() {
    return newInstance(onUnitClickProvider.get());
  }

  public static UnitsAdapter_Factory create(
      Provider<Function2<? super String, ? super String, Unit>> onUnitClickProvider) {
    return new UnitsAdapter_Factory(onUnitClickProvider);
  }

  public static UnitsAdapter newInstance(Function2<? super String, ? super String, Unit> onUnitClick) {
    return new UnitsAdapter(onUnitClick);
  }
}
