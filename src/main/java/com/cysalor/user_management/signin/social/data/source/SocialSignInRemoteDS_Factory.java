/*
 * Creates a SocialSignInRemoteDS around a BaseUserManagementRemoteDS taken from a provider. get()
 * resolves that provider on every call and passes its value to newInstance.
 */
package com.cysalor.user_management.signin.social.data.source;

import com.cysalor.user_management.base.data.source.BaseUserManagementRemoteDS;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SocialSignInRemoteDS_Factory implements Factory<SocialSignInRemoteDS> {
  private final Provider<BaseUserManagementRemoteDS> sourceBaseProvider;

  public SocialSignInRemoteDS_Factory(Provider<BaseUserManagementRemoteDS> sourceBaseProvider) {
    this.sourceBaseProvider = sourceBaseProvider;
  }

  @Override
  public SocialSignInRemoteDS get() {
    return newInstance(sourceBaseProvider.get());
  }

  public static SocialSignInRemoteDS_Factory create(
      Provider<BaseUserManagementRemoteDS> sourceBaseProvider) {
    return new SocialSignInRemoteDS_Factory(sourceBaseProvider);
  }

  /**
   * Direct construction path for callers that already have the base data source; it bypasses the
   * provider entirely.
   */
  public static SocialSignInRemoteDS newInstance(BaseUserManagementRemoteDS sourceBase) {
    return new SocialSignInRemoteDS(sourceBase);
  }
}
