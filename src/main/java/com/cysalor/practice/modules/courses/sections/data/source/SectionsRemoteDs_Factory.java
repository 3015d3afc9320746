/*
 * Builds SectionsRemoteDs objects in the same way: create() stores a network-repository provider
 * and an auth-network provider, and each get() draws one value from each and passes them,
 * repository first, to the constructor through newInstance.
 */
package com.cysalor.practice.modules.courses.sections.data.source;

import com.cysalor.networkmanager.core.NAAuthNetwork;
import com.cysalor.networkmanager.domain.repository.NANetworkRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SectionsRemoteDs_Factory implements Factory<SectionsRemoteDs> {
  private final Provider<NANetworkRepository> networkProvider;

  private final Provider<NAAuthNetwork> authScopeProvider;

  public SectionsRemoteDs_Factory(Provider<NANetworkRepository> networkProvider,
      Provider<NAAuthNetwork> authScopeProvider) {
    this.networkProvider = networkProvider;
    this.authScopeProvider = authScopeProvider;
  }

  @Override
  public SectionsRemoteDs get() {
    return newInstance(networkProvider.get(), authScopeProvider.get());
  }

  public static SectionsRemoteDs_Factory create(Provider<NANetworkRepository> networkProvider,
      Provider<NAAuthNetwork> authScopeProvider) {
    return new SectionsRemoteDs_Factory(networkProvider, authScopeProvider);
  }

  /**
   * Static so that code already holding both dependencies can build the data source without
   * wrapping them in providers.
   */
  public static SectionsRemoteDs newInstance(NANetworkRepository network, NAAuthNetwork authScope) {
    return new SectionsRemoteDs(network, authScope);
  }
}
