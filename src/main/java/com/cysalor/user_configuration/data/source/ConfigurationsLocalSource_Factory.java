/*
 * Supplies ConfigurationsLocalSource objects to the injection graph. get asks the two stored
 * providers for a SharedPreferences and a Gson and passes them to newInstance, which calls the
 * constructor. create wraps providers into a factory, and newInstance builds a source directly
 * from ready values.
 */
package com.cysalor.user_configuration.data.source;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfigurationsLocalSource_Factory implements Factory<ConfigurationsLocalSource> {
  private final Provider<SharedPreferences> sharedPrefProvider;

  private final Provider<Gson> gsonProvider;

  public ConfigurationsLocalSource_Factory(Provider<SharedPreferences> sharedPrefProvider,
      Provider<Gson> gsonProvider) {
    this.sharedPrefProvider = sharedPrefProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ConfigurationsLocalSource get() {
    // The providers are queried inside get, not in the constructor, so each call asks them again;
    // whether the same SharedPreferences or Gson comes back depends on how those providers are
    // bound.
    return newInstance(sharedPrefProvider.get(), gsonProvider.get());
  }

  public static ConfigurationsLocalSource_Factory create(
      Provider<SharedPreferences> sharedPrefProvider, Provider<Gson> gsonProvider) {
    return new ConfigurationsLocalSource_Factory(sharedPrefProvider, gsonProvider);
  }

  public static ConfigurationsLocalSource newInstance(SharedPreferences sharedPref, Gson gson) {
    return new ConfigurationsLocalSource(sharedPref, gson);
  }
}
