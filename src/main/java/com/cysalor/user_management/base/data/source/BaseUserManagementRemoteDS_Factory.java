/*
 * Builds BaseUserManagementRemoteDS objects for Dagger from an endpoint contract, a network
 * repository and a Gson instance. create wraps the three providers in one factory. Each get() then
 * pulls a value from all three and passes them to newInstance in constructor order.
 */
package com.cysalor.user_management.base.data.source;

import com.google.gson.Gson;
import com.cysalor.networkmanager.domain.repository.NANetworkRepository;
import com.cysalor.user_management.core.contract.UserManagementEndPointContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BaseUserManagementRemoteDS_Factory implements Factory<BaseUserManagementRemoteDS> {
  private final Provider<UserManagementEndPointContract> userManagementEndPointContractProvider;

  private final Provider<NANetworkRepository> networkProvider;

  private final Provider<Gson> gsonProvider;

  public BaseUserManagementRemoteDS_Factory(
      Provider<UserManagementEndPointContract> userManagementEndPointContractProvider,
      Provider<NANetworkRepository> networkProvider, Provider<Gson> gsonProvider) {
    this.userManagementEndPointContractProvider = userManagementEndPointContractProvider;
    this.networkProvider = networkProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public BaseUserManagementRemoteDS get() {
    // The providers are read in the order contract, network, Gson, and all three are resolved
    // again on every call. Whether instances are shared between data sources therefore depends
    // only on the providers supplied.
    return newInstance(userManagementEndPointContractProvider.get(), networkProvider.get(), gsonProvider.get());
  }

  public static BaseUserManagementRemoteDS_Factory create(
      Provider<UserManagementEndPointContract> userManagementEndPointContractProvider,
      Provider<NANetworkRepository> networkProvider, Provider<Gson> gsonProvider) {
    return new BaseUserManagementRemoteDS_Factory(userManagementEndPointContractProvider, networkProvider, gsonProvider);
  }

  /**
   * Builds the data source straight from values the caller already holds, with no providers
   * involved.
   */
  public static BaseUserManagementRemoteDS newInstance(
      UserManagementEndPointContract userManagementEndPointContract, NANetworkRepository network,
      Gson gson) {
    return new BaseUserManagementRemoteDS(userManagementEndPointContract, network, gson);
  }
}
