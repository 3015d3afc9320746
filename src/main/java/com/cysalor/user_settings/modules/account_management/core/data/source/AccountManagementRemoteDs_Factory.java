/*
 * Creates AccountManagementRemoteDs from a network repository and an endpoint contract. get
 * resolves both providers at call time and hands the values to newInstance, which only calls the
 * constructor. create just wraps the providers for later use. No field is set after construction,
 * so newInstance alone yields a complete object.
 */
package com.cysalor.user_settings.modules.account_management.core.data.source;

import com.cysalor.networkmanager.domain.repository.NANetworkRepository;
import com.cysalor.user_settings.core.contract.end_point.UserSettingsEndPointContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountManagementRemoteDs_Factory implements Factory<AccountManagementRemoteDs> {
  private final Provider<NANetworkRepository> networkProvider;

  private final Provider<UserSettingsEndPointContract> endPointContractProvider;

  public AccountManagementRemoteDs_Factory(Provider<NANetworkRepository> networkProvider,
      Provider<UserSettingsEndPointContract> endPointContractProvider) {
    this.networkProvider = networkProvider;
    this.endPointContractProvider = endPointContractProvider;
  }

  @Override
  public AccountManagementRemoteDs get() {
    // The network provider is asked before the endpoint provider. If the first throws, the second
    // is never asked.
    return newInstance(networkProvider.get(), endPointContractProvider.get());
  }

  public static AccountManagementRemoteDs_Factory create(
      Provider<NANetworkRepository> networkProvider,
      Provider<UserSettingsEndPointContract> endPointContractProvider) {
    return new AccountManagementRemoteDs_Factory(networkProvider, endPointContractProvider);
  }

  public static AccountManagementRemoteDs newInstance(NANetworkRepository network,
      UserSettingsEndPointContract endPointContract) {
    return new AccountManagementRemoteDs(network, endPointContract);
  }
}
