/*
 * Dagger factory for CoursesRemoteDs: it holds providers for the NANetworkRepository and the
 * NAAuthNetwork and, on each get(), resolves both and passes them to the constructor in that
 * order.
 */
package com.cysalor.practice.modules.courses.courses.data.source;

import com.cysalor.networkmanager.core.NAAuthNetwork;
import com.cysalor.networkmanager.domain.repository.NANetworkRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CoursesRemoteDs_Factory implements Factory<CoursesRemoteDs> {
  private final Provider<NANetworkRepository> networkProvider;

  private final Provider<NAAuthNetwork> authScopeProvider;

  public CoursesRemoteDs_Factory(Provider<NANetworkRepository> networkProvider,
      Provider<NAAuthNetwork> authScopeProvider) {
    this.networkProvider = networkProvider;
    this.authScopeProvider = authScopeProvider;
  }

  @Override
  public CoursesRemoteDs get() {
    return newInstance(networkProvider.get(), authScopeProvider.get());
  }

  public static CoursesRemoteDs_Factory create(Provider<NANetworkRepository> networkProvider,
      Provider<NAAuthNetwork> authScopeProvider) {
    return new CoursesRemoteDs_Factory(networkProvider, authScopeProvider);
  }

  /**
   * Path for callers that already hold both dependencies; it bypasses the providers entirely and
   * is also what get() delegates to.
   */
  public static CoursesRemoteDs newInstance(NANetworkRepository network, NAAuthNetwork authScope) {
    return new CoursesRemoteDs(network, authScope);
  }
}
