/*
 * Assembles UserManagementDataRepositoryImpl for Dagger from a local and a remote data source.
 * create wraps the two providers. get() resolves both and hands them to newInstance, local first
 * and then remote, which matches the constructor's parameter order.
 */
package com.cysalor.user_management.core.data.repository;

import com.cysalor.user_management.core.data.source.UserManagementLocalDS;
import com.cysalor.user_management.core.data.source.UserManagementRemoteDS;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserManagementDataRepositoryImpl_Factory implements Factory<UserManagementDataRepositoryImpl> {
  private final Provider<UserManagementLocalDS> userManagementLocalDSProvider;

  private final Provider<UserManagementRemoteDS> userManagementRemoteDSProvider;

  public UserManagementDataRepositoryImpl_Factory(
      Provider<UserManagementLocalDS> userManagementLocalDSProvider,
      Provider<UserManagementRemoteDS> userManagementRemoteDSProvider) {
    this.userManagementLocalDSProvider = userManagementLocalDSProvider;
    this.userManagementRemoteDSProvider = userManagementRemoteDSProvider;
  }

  @Override
  public UserManagementDataRepositoryImpl get() {
    // Both providers are queried on every call, and this factory caches nothing. Repeated get()
    // calls therefore give separate repository objects, sharing data sources only if the providers
    // return the same ones.
    return newInstance(userManagementLocalDSProvider.get(), userManagementRemoteDSProvider.get());
  }

  public static UserManagementDataRepositoryImpl_Factory create(
      Provider<UserManagementLocalDS> userManagementLocalDSProvider,
      Provider<UserManagementRemoteDS> userManagementRemoteDSProvider) {
    return new UserManagementDataRepositoryImpl_Factory(userManagementLocalDSProvider, userManagementRemoteDSProvider);
  }

  /**
   * Static path that skips providers, for callers that already have both data sources.
   */
  public static UserManagementDataRepositoryImpl newInstance(UserManagementLocalDS userManagementLocalDS,
      UserManagementRemoteDS userManagementRemoteDS) {
    return new UserManagementDataRepositoryImpl(userManagementLocalDS, userManagementRemoteDS);
  }
}
