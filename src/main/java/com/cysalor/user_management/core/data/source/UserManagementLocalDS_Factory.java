/*
 * Builds UserManagementLocalDS for Dagger from SharedPreferences and a Gson instance. get()
 * resolves both providers on each call and forwards them through newInstance to the constructor.
 */
package com.cysalor.user_management.core.data.source;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserManagementLocalDS_Factory implements Factory<UserManagementLocalDS> {
  private final Provider<SharedPreferences> sharedPrefProvider;

  private final Provider<Gson> gsonProvider;

  public UserManagementLocalDS_Factory(Provider<SharedPreferences> sharedPrefProvider,
      Provider<Gson> gsonProvider) {
    this.sharedPrefProvider = sharedPrefProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public UserManagementLocalDS get() {
    // Nothing is cached here, so each call yields a new data source. The new sources share
    // preferences and Gson only if their providers hand back the same objects.
    return newInstance(sharedPrefProvider.get(), gsonProvider.get());
  }

  public static UserManagementLocalDS_Factory create(Provider<SharedPreferences> sharedPrefProvider,
      Provider<Gson> gsonProvider) {
    return new UserManagementLocalDS_Factory(sharedPrefProvider, gsonProvider);
  }

  public static UserManagementLocalDS newInstance(SharedPreferences sharedPref, Gson gson) {
    return new UserManagementLocalDS(sharedPref, gson);
  }
}
