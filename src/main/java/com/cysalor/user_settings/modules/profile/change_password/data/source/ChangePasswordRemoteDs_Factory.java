/*
 * Creates ChangePasswordRemoteDs from a network repository and an endpoint contract, resolving
 * both providers each time get() is called.
 */
package com.cysalor.user_settings.modules.profile.change_password.data.source;

import com.cysalor.networkmanager.domain.repository.NANetworkRepository;
import com.cysalor.user_settings.core.contract.end_point.UserSettingsEndPointContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangePasswordRemoteDs_Factory implements Factory<ChangePasswordRemoteDs> {
  private final Provider<NANetworkRepository> networkProvider;

  private final Provider<UserSettingsEndPointContract> endPointContractProvider;

  public ChangePasswordRemoteDs_Factory(Provider<NANetworkRepository> networkProvider,
      Provider<UserSettingsEndPointContract> endPointContractProvider) {
    this.networkProvider = networkProvider;
    this.endPointContractProvider = endPointContractProvider;
  }

  @Override
  public ChangePasswordRemoteDs get() {
    // Passes the network first and the endpoint contract second, matching the constructor's
    // parameter order.
    return newInstance(networkProvider.get(), endPointContractProvider.get());
  }

  public static ChangePasswordRemoteDs_Factory create(
      Provider<NANetworkRepository> networkProvider,
      Provider<UserSettingsEndPointContract> endPointContractProvider) {
    return new ChangePasswordRemoteDs_Factory(networkProvider, endPointContractProvider);
  }

  /**
   * Lets callers that already hold both dependencies build the data source without providers.
   */
  public static ChangePasswordRemoteDs newInstance(NANetworkRepository network,
      UserSettingsEndPointContract endPointContract) {
    return new ChangePasswordRemoteDs(network, endPointContract);
  }
}
