/*
 * Creates OfflineCacheImpl for Dagger from a Context provider and a SharedPreferences provider.
 * Nothing is looked up at construction. get queries the context provider, then the preferences
 * provider, and forwards both to newInstance.
 */
package com.cysalor.networkmanager.data.source.local;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OfflineCacheImpl_Factory implements Factory<OfflineCacheImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public OfflineCacheImpl_Factory(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public OfflineCacheImpl get() {
    // The factory keeps no reference to what it builds, so each get returns a new
    // OfflineCacheImpl.
    return newInstance(contextProvider.get(), sharedPreferencesProvider.get());
  }

  public static OfflineCacheImpl_Factory create(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new OfflineCacheImpl_Factory(contextProvider, sharedPreferencesProvider);
  }

  public static OfflineCacheImpl newInstance(Context context,
      SharedPreferences sharedPreferences) {
    return new OfflineCacheImpl(context, sharedPreferences);
  }
}
