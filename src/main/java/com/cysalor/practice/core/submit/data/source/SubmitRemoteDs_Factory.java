/*
 * Creates SubmitRemoteDs objects from a NANetworkRepository and a NAAuthNetwork held behind
 * providers; get() reads both providers and hands the results to the constructor in that order,
 * network first and auth scope second.
 */
package com.cysalor.practice.core.submit.data.source;

import com.cysalor.networkmanager.core.NAAuthNetwork;
import com.cysalor.networkmanager.domain.repository.NANetworkRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubmitRemoteDs_Factory implements Factory<SubmitRemoteDs> {
  private final Provider<NANetworkRepository> networkProvider;

  private final Provider<NAAuthNetwork> authScopeProvider;

  public SubmitRemoteDs_Factory(Provider<NANetworkRepository> networkProvider,
      Provider<NAAuthNetwork> authScopeProvider) {
    this.networkProvider = networkProvider;
    this.authScopeProvider = authScopeProvider;
  }

  /**
   * Nothing is set on the object after construction; every call reads both providers and builds a
   * new SubmitRemoteDs.
   */
  @Override
  public SubmitRemoteDs get() {
    return newInstance(networkProvider.get(), authScopeProvider.get());
  }

  public static SubmitRemoteDs_Factory create(Provider<NANetworkRepository> networkProvider,
      Provider<NAAuthNetwork> authScopeProvider) {
    return new SubmitRemoteDs_Factory(networkProvider, authScopeProvider);
  }

  public static SubmitRemoteDs newInstance(NANetworkRepository network, NAAuthNetwork authScope) {
    return new SubmitRemoteDs(network, authScope);
  }
}
