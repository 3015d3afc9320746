/*
 * Holds a single OfflineCache provider so Dagger can build OfflineCacheLocalDS. On each call, get
 * resolves that provider and passes the result to newInstance, which invokes the constructor.
 */
package com.cysalor.networkmanager.data.source.local;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OfflineCacheLocalDS_Factory implements Factory<OfflineCacheLocalDS> {
  /**
   * Typed to OfflineCache rather than OfflineCacheImpl, so whatever binding serves OfflineCache
   * decides the object passed in.
   */
  private final Provider<OfflineCache> offlineCacheProvider;

  public OfflineCacheLocalDS_Factory(Provider<OfflineCache> offlineCacheProvider) {
    this.offlineCacheProvider = offlineCacheProvider;
  }

  @Override
  public OfflineCacheLocalDS get() {
    return newInstance(offlineCacheProvider.get());
  }

  public static OfflineCacheLocalDS_Factory create(Provider<OfflineCache> offlineCacheProvider) {
    return new OfflineCacheLocalDS_Factory(offlineCacheProvider);
  }

  public static OfflineCacheLocalDS newInstance(OfflineCache offlineCache) {
    return new OfflineCacheLocalDS(offlineCache);
  }
}
