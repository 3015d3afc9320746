/*
 * Builds NANetworkRepositoryRepositoryImp for Dagger from two providers: one for the local auth
 * data source and one for the networking client repository. The constructor and create only store
 * the providers, and nothing is resolved there. Resolution happens in get, which pulls one value
 * from each provider, left to right, and hands both to newInstance. newInstance is the one place
 * that calls the constructor, so it can also build the object directly from ready instances.
 */
package com.cysalor.networkmanager.data.repository;

import com.cysalor.networkmanager.data.source.local.NaAuthNetworkLocalDS;
import com.cysalor.networkmanager.domain.repository.NANetworkingClientRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NANetworkRepositoryRepositoryImp_Factory implements Factory<NANetworkRepositoryRepositoryImp> {
  private final Provider<NaAuthNetworkLocalDS> naAuthNetworkLocalDSProvider;

  private final Provider<NANetworkingClientRepository> nANetworkingClientRepositoryProvider;

  public NANetworkRepositoryRepositoryImp_Factory(
      Provider<NaAuthNetworkLocalDS> naAuthNetworkLocalDSProvider,
      Provider<NANetworkingClientRepository> nANetworkingClientRepositoryProvider) {
    this.naAuthNetworkLocalDSProvider = naAuthNetworkLocalDSProvider;
    this.nANetworkingClientRepositoryProvider = nANetworkingClientRepositoryProvider;
  }

  @Override
  public NANetworkRepositoryRepositoryImp get() {
    // Both providers are asked again on every call, so repeated get calls share dependencies only
    // if those providers return shared instances.
    return newInstance(naAuthNetworkLocalDSProvider.get(), nANetworkingClientRepositoryProvider.get());
  }

  public static NANetworkRepositoryRepositoryImp_Factory create(
      Provider<NaAuthNetworkLocalDS> naAuthNetworkLocalDSProvider,
      Provider<NANetworkingClientRepository> nANetworkingClientRepositoryProvider) {
    return new NANetworkRepositoryRepositoryImp_Factory(naAuthNetworkLocalDSProvider, nANetworkingClientRepositoryProvider);
  }

  public static NANetworkRepositoryRepositoryImp newInstance(NaAuthNetworkLocalDS naAuthNetworkLocalDS,
      NANetworkingClientRepository nANetworkingClientRepository) {
    return new NANetworkRepositoryRepositoryImp(naAuthNetworkLocalDS, nANetworkingClientRepository);
  }
}
