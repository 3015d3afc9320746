/*
 * Supplies ConfigurationsProfileLocalSource objects to the injection graph. get pulls a
 * SharedPreferences and a Gson from the stored providers and hands them to newInstance, which runs
 * the constructor. It has the same shape as the plain local-source factory, differing only in the
 * class it builds.
 */
package com.cysalor.user_configuration.data.source;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfigurationsProfileLocalSource_Factory implements Factory<ConfigurationsProfileLocalSource> {
  private final Provider<SharedPreferences> sharedPrefProvider;

  private final Provider<Gson> gsonProvider;

  public ConfigurationsProfileLocalSource_Factory(Provider<SharedPreferences> sharedPrefProvider,
      Provider<Gson> gsonProvider) {
    this.sharedPrefProvider = sharedPrefProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ConfigurationsProfileLocalSource get() {
    // The argument order must match the constructor: preferences first, then Gson. Both providers
    // are read again on every call.
    return newInstance(sharedPrefProvider.get(), gsonProvider.get());
  }

  public static ConfigurationsProfileLocalSource_Factory create(
      Provider<SharedPreferences> sharedPrefProvider, Provider<Gson> gsonProvider) {
    return new ConfigurationsProfileLocalSource_Factory(sharedPrefProvider, gsonProvider);
  }

  public static ConfigurationsProfileLocalSource newInstance(SharedPreferences sharedPref,
      Gson gson) {
    return new ConfigurationsProfileLocalSource(sharedPref, gson);
  }
}
