/*
 * Supplies CountriesAdapter objects through Dagger's Factory interface; the adapter takes no
 * dependencies, so create hands out one shared factory while get still builds a new adapter each
 * call.
 */
package com.cysalor.user_settings.modules.phone_verification.country_selection.presentation.view.adapter;

import dagger.internal.Factory;

public final class CountriesAdapter_Factory implements Factory<CountriesAdapter> {
  @Override
  public CountriesAdapter get() {
    return newInstance();
  }

  public static CountriesAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CountriesAdapter newInstance() {
    return new CountriesAdapter();
  }

  /**
   * The holder class is initialized only when create first reads INSTANCE, so the shared factory
   * is built once, on demand.
   */
  private static final class InstanceHolder {
    private static final CountriesAdapter_Factory INSTANCE = new CountriesAdapter_Factory();
  }
}
