/*
 * Builds SectionDetailsRemoteDS objects for the Dagger graph: the factory keeps a
 * network-repository provider and an auth-network provider, and every get() asks each for a value
 * and hands both to the data-source constructor through newInstance.
 */
package com.cysalor.practice.modules.courses.sections.data.source;

import com.cysalor.networkmanager.core.NAAuthNetwork;
import com.cysalor.networkmanager.domain.repository.NANetworkRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SectionDetailsRemoteDS_Factory implements Factory<SectionDetailsRemoteDS> {
  private final Provider<NANetworkRepository> networkProvider;

  private final Provider<NAAuthNetwork> authScopeProvider;

  public SectionDetailsRemoteDS_Factory(Provider<NANetworkRepository> networkProvider,
      Provider<NAAuthNetwork> authScopeProvider) {
    this.networkProvider = networkProvider;
    this.authScopeProvider = authScopeProvider;
  }

  @Override
  public SectionDetailsRemoteDS get() {
    // Nothing is cached here, so each call yields a new data source, and whether the two
    // dependencies are shared depends on how their providers are scoped.
    return newInstance(networkProvider.get(), authScopeProvider.get());
  }

  public static SectionDetailsRemoteDS_Factory create(Provider<NANetworkRepository> networkProvider,
      Provider<NAAuthNetwork> authScopeProvider) {
    return new SectionDetailsRemoteDS_Factory(networkProvider, authScopeProvider);
  }

  public static SectionDetailsRemoteDS newInstance(NANetworkRepository network,
      NAAuthNetwork authScope) {
    return new SectionDetailsRemoteDS(network, authScope);
  }
}
