/*
 * Builds ExamsRemoteDs objects for Dagger by taking a network repository and an auth network
 * object from two providers and passing both to the constructor. The result of get() depends on
 * what each provider returns. newInstance can be called directly when both arguments are already
 * at hand.
 */
package com.cysalor.practice.modules.questions_practice.exams.list.data.source;

import com.cysalor.networkmanager.core.NAAuthNetwork;
import com.cysalor.networkmanager.domain.repository.NANetworkRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExamsRemoteDs_Factory implements Factory<ExamsRemoteDs> {
  private final Provider<NANetworkRepository> networkProvider;

  private final Provider<NAAuthNetwork> authScopeProvider;

  public ExamsRemoteDs_Factory(Provider<NANetworkRepository> networkProvider,
      Provider<NAAuthNetwork> authScopeProvider) {
    this.networkProvider = networkProvider;
    this.authScopeProvider = authScopeProvider;
  }

  @Override
  public ExamsRemoteDs get() {
    // Each call asks both providers again, so whether these objects are shared depends on the
    // providers' scopes.
    return newInstance(networkProvider.get(), authScopeProvider.get());
  }

  public static ExamsRemoteDs_Factory create(Provider<NANetworkRepository> networkProvider,
      Provider<NAAuthNetwork> authScopeProvider) {
    return new ExamsRemoteDs_Factory(networkProvider, authScopeProvider);
  }

  public static ExamsRemoteDs newInstance(NANetworkRepository network,
      NAAuthNetwork authScope) {
    return new ExamsRemoteDs(network, authScope);
  }
}
