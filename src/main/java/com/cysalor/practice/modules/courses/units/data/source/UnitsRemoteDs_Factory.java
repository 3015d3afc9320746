/*
 * Supplies UnitsRemoteDs to Dagger by resolving an NANetworkRepository and an NAAuthNetwork and
 * passing both to the data source constructor through newInstance; create() only stores the two
 * providers.
 */
package com.cysalor.practice.modules.courses.units.data.source;

import com.cysalor.networkmanager.core.NAAuthNetwork;
import com.cysalor.networkmanager.domain.repository.NANetworkRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UnitsRemoteDs_Factory implements Factory<UnitsRemoteDs> {
  private final Provider<NANetworkRepository> networkProvider;

  private final Provider<NAAuthNetwork> authScopeProvider;

  public UnitsRemoteDs_Factory(Provider<NANetworkRepository> networkProvider,
      Provider<NAAuthNetwork> authScopeProvider) {
    this.networkProvider = networkProvider;
    this.authScopeProvider = authScopeProvider;
  }

  @Override
  public UnitsRemoteDs get() {
    // The network provider is queried before the auth provider, and each get() resolves both
    // again.
    return newInstance(networkProvider.get(), authScopeProvider.get());
  }

  public static UnitsRemoteDs_Factory create(Provider<NANetworkRepository> networkProvider,
      Provider<NAAuthNetwork> authScopeProvider) {
    return new UnitsRemoteDs_Factory(networkProvider, authScopeProvider);
  }

  /**
   * Builds the data source directly, passing the network first and then authScope to match the
   * constructor.
   */
  public static UnitsRemoteDs newInstance(NANetworkRepository network, NAAuthNetwork authScope) {
    return new UnitsRemoteDs(network, authScope);
  }
}
