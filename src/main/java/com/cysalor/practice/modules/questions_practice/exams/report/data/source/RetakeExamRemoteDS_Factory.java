/*
 * Builds RetakeExamRemoteDS objects for Dagger from a network repository provider and an auth
 * network provider. Both providers are stored at construction. Each get call takes one value from
 * each provider and passes them to newInstance, which calls the constructor directly.
 */
package com.cysalor.practice.modules.questions_practice.exams.report.data.source;

import com.cysalor.networkmanager.core.NAAuthNetwork;
import com.cysalor.networkmanager.domain.repository.NANetworkRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RetakeExamRemoteDS_Factory implements Factory<RetakeExamRemoteDS> {
  private final Provider<NANetworkRepository> networkProvider;

  private final Provider<NAAuthNetwork> authScopeProvider;

  public RetakeExamRemoteDS_Factory(Provider<NANetworkRepository> networkProvider,
      Provider<NAAuthNetwork> authScopeProvider) {
    this.networkProvider = networkProvider;
    this.authScopeProvider = authScopeProvider;
  }

  @Override
  public RetakeExamRemoteDS get() {
    // The network repository is fetched before the auth network, because Java evaluates arguments
    // left to right, so any provider side effects happen in that order.
    return newInstance(networkProvider.get(), authScopeProvider.get());
  }

  public static RetakeExamRemoteDS_Factory create(Provider<NANetworkRepository> networkProvider,
      Provider<NAAuthNetwork> authScopeProvider) {
    return new RetakeExamRemoteDS_Factory(networkProvider, authScopeProvider);
  }

  public static RetakeExamRemoteDS newInstance(NANetworkRepository network,
      NAAuthNetwork authScope) {
    return new RetakeExamRemoteDS(network, authScope);
  }
}
