/*
 * Builds UserConfigurationEndPointContractImpl instances for Dagger from a single NAAuthNetwork
 * provider. get() fetches the network object and passes it to newInstance, which calls the
 * constructor.
 */
package com.cysalor.practice.modules.user.configuration.contract;

import com.cysalor.networkmanager.core.NAAuthNetwork;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserConfigurationEndPointContractImpl_Factory implements Factory<UserConfigurationEndPointContractImpl> {
  private final Provider<NAAuthNetwork> authScopeProvider;

  public UserConfigurationEndPointContractImpl_Factory(
      Provider<NAAuthNetwork> authScopeProvider) {
    this.authScopeProvider = authScopeProvider;
  }

  @Override
  public UserConfigurationEndPointContractImpl get() {
    // A new contract is made on every call, while the network object is whatever the provider
    // returns, possibly a shared one.
    return newInstance(authScopeProvider.get());
  }

  public static UserConfigurationEndPointContractImpl_Factory create(
      Provider<NAAuthNetwork> authScopeProvider) {
    return new UserConfigurationEndPointContractImpl_Factory(authScopeProvider);
  }

  public static UserConfigurationEndPointContractImpl newInstance(NAAuthNetwork authScope) {
    return new UserConfigurationEndPointContractImpl(authScope);
  }
}
