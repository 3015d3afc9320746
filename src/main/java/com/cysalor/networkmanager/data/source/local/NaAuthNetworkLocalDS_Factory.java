/*
 * Produces NaAuthNetworkLocalDS for Dagger from a Gson provider and a SharedPreferences provider.
 * Only get resolves the providers, reading Gson first and preferences second, then passes both to
 * newInstance, which calls the constructor. Each call to create returns a new factory.
 */
package com.cysalor.networkmanager.data.source.local;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NaAuthNetworkLocalDS_Factory implements Factory<NaAuthNetworkLocalDS> {
  private final Provider<Gson> gsonProvider;

  private final Provider<SharedPreferences> mSharedPreferencesProvider;

  public NaAuthNetworkLocalDS_Factory(Provider<Gson> gsonProvider,
      Provider<SharedPreferences> mSharedPreferencesProvider) {
    this.gsonProvider = gsonProvider;
    this.mSharedPreferencesProvider = mSharedPreferencesProvider;
  }

  @Override
  public NaAuthNetworkLocalDS get() {
    return newInstance(gsonProvider.get(), mSharedPreferencesProvider.get());
  }

  public static NaAuthNetworkLocalDS_Factory create(Provider<Gson> gsonProvider,
      Provider<SharedPreferences> mSharedPreferencesProvider) {
    return new NaAuthNetworkLocalDS_Factory(gsonProvider, mSharedPreferencesProvider);
  }

  /**
   * Usable without Dagger, with the caller passing the Gson and SharedPreferences instances in
   * directly.
   */
  public static NaAuthNetworkLocalDS newInstance(Gson gson, SharedPreferences mSharedPreferences) {
    return new NaAuthNetworkLocalDS(gson, mSharedPreferences);
  }
}
