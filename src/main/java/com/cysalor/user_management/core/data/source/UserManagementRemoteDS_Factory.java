/*
 * Wraps a BaseUserManagementRemoteDS in a UserManagementRemoteDS for Dagger. get() resolves the
 * single base provider and passes the result to newInstance, which calls the one-argument
 * constructor.
 */
package com.cysalor.user_management.core.data.source;

import com.cysalor.user_management.base.data.source.BaseUserManagementRemoteDS;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserManagementRemoteDS_Factory implements Factory<UserManagementRemoteDS> {
  private final Provider<BaseUserManagementRemoteDS> sourceBaseProvider;

  public UserManagementRemoteDS_Factory(Provider<BaseUserManagementRemoteDS> sourceBaseProvider) {
    this.sourceBaseProvider = sourceBaseProvider;
  }

  @Override
  public UserManagementRemoteDS get() {
    // The base source is fetched on each call, so a new wrapper is made every time. Which base
    // instance it wraps is up to the provider.
    return newInstance(sourceBaseProvider.get());
  }

  public static UserManagementRemoteDS_Factory create(
      Provider<BaseUserManagementRemoteDS> sourceBaseProvider) {
    return new UserManagementRemoteDS_Factory(sourceBaseProvider);
  }

  public static UserManagementRemoteDS newInstance(BaseUserManagementRemoteDS sourceBase) {
    return new UserManagementRemoteDS(sourceBase);
  }
}
