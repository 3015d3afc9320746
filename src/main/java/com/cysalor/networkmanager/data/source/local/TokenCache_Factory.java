/*
 * Builds TokenCache for Dagger from a Gson provider and a SharedPreferences provider, the same two
 * inputs NaAuthNetworkLocalDS_Factory takes. The providers stay unresolved until get, which reads
 * Gson, then preferences, and passes both to newInstance.
 */
package com.cysalor.networkmanager.data.source.local;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TokenCache_Factory implements Factory<TokenCache> {
  private final Provider<Gson> gsonProvider;

  private final Provider<SharedPreferences> mSharedPreferencesProvider;

  public TokenCache_Factory(Provider<Gson> gsonProvider,
      Provider<SharedPreferences> mSharedPreferencesProvider) {
    this.gsonProvider = gsonProvider;
    this.mSharedPreferencesProvider = mSharedPreferencesProvider;
  }

  @Override
  public TokenCache get() {
    return newInstance(gsonProvider.get(), mSharedPreferencesProvider.get());
  }

  public static TokenCache_Factory create(Provider<Gson> gsonProvider,
      Provider<SharedPreferences> mSharedPreferencesProvider) {
    return new TokenCache_Factory(gsonProvider, mSharedPreferencesProvider);
  }

  /**
   * This is the only constructor call, and both arguments go straight through in the order the
   * constructor declares them.
   */
  public static TokenCache newInstance(Gson gson, SharedPreferences mSharedPreferences) {
    return new TokenCache(gson, mSharedPreferences);
  }
}
