/*
 * Supplies CountryLocalDS instances built over the SharedPreferences from its single provider.
 * create only wraps the provider without resolving it. get resolves the provider on every call and
 * passes the result to newInstance, which constructs a new CountryLocalDS each time.
 */
package com.cysalor.practice.modules.user.profile.data.source;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CountryLocalDS_Factory implements Factory<CountryLocalDS> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public CountryLocalDS_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public CountryLocalDS get() {
    return newInstance(sharedPreferencesProvider.get());
  }

  public static CountryLocalDS_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new CountryLocalDS_Factory(sharedPreferencesProvider);
  }

  public static CountryLocalDS newInstance(SharedPreferences sharedPreferences) {
    return new CountryLocalDS(sharedPreferences);
  }
}
