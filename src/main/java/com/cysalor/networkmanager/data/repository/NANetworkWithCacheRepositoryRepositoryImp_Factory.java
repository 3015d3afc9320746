/*
 * Supplies NANetworkWithCacheRepositoryRepositoryImp to Dagger by pairing a network repository
 * provider with an offline cache data source provider. The providers are held unresolved until
 * get, which takes one value from each. get passes both values to newInstance, the only spot that
 * invokes the constructor.
 */
package com.cysalor.networkmanager.data.repository;

import com.cysalor.networkmanager.data.source.local.OfflineCacheLocalDS;
import com.cysalor.networkmanager.domain.repository.NANetworkRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NANetworkWithCacheRepositoryRepositoryImp_Factory implements Factory<NANetworkWithCacheRepositoryRepositoryImp> {
  private final Provider<NANetworkRepository> naNetworkRepositoryProvider;

  private final Provider<OfflineCacheLocalDS> offlineCacheLocalDSProvider;

  public NANetworkWithCacheRepositoryRepositoryImp_Factory(
      Provider<NANetworkRepository> naNetworkRepositoryProvider,
      Provider<OfflineCacheLocalDS> offlineCacheLocalDSProvider) {
    this.naNetworkRepositoryProvider = naNetworkRepositoryProvider;
    this.offlineCacheLocalDSProvider = offlineCacheLocalDSProvider;
  }

  @Override
  public NANetworkWithCacheRepositoryRepositoryImp get() {
    // The network repository is fetched before the offline cache source because Java evaluates
    // arguments left to right, so any side effects of those providers happen in that order.
    return newInstance(naNetworkRepositoryProvider.get(), offlineCacheLocalDSProvider.get());
  }

  public static NANetworkWithCacheRepositoryRepositoryImp_Factory create(
      Provider<NANetworkRepository> naNetworkRepositoryProvider,
      Provider<OfflineCacheLocalDS> offlineCacheLocalDSProvider) {
    return new NANetworkWithCacheRepositoryRepositoryImp_Factory(naNetworkRepositoryProvider, offlineCacheLocalDSProvider);
  }

  public static NANetworkWithCacheRepositoryRepositoryImp newInstance(
      NANetworkRepository naNetworkRepository, OfflineCacheLocalDS offlineCacheLocalDS) {
    return new NANetworkWithCacheRepositoryRepositoryImp(naNetworkRepository, offlineCacheLocalDS);
  }
}
