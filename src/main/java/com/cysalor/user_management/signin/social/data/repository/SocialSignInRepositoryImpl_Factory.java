/*
 * Builds a SocialSignInRepositoryImpl from providers of its two remote data sources and a
 * NetworkChecker. create() stores the providers, and get() resolves each one and passes the
 * results to newInstance, the only place the repository constructor is invoked. Callers that
 * already hold the three objects can call newInstance directly and skip the providers.
 */
package com.cysalor.user_management.signin.social.data.repository;

import com.cysalor.rx.data.NetworkChecker;
import com.cysalor.user_management.signin.social.data.source.GoogleRemoteDS;
import com.cysalor.user_management.signin.social.data.source.SocialSignInRemoteDS;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SocialSignInRepositoryImpl_Factory implements Factory<SocialSignInRepositoryImpl> {
  private final Provider<SocialSignInRemoteDS> socialSignInRemoteDSProvider;

  private final Provider<GoogleRemoteDS> googleRemoteDSProvider;

  private final Provider<NetworkChecker> networkCheckerProvider;

  public SocialSignInRepositoryImpl_Factory(
      Provider<SocialSignInRemoteDS> socialSignInRemoteDSProvider,
      Provider<GoogleRemoteDS> googleRemoteDSProvider,
      Provider<NetworkChecker> networkCheckerProvider) {
    this.socialSignInRemoteDSProvider = socialSignInRemoteDSProvider;
    this.googleRemoteDSProvider = googleRemoteDSProvider;
    this.networkCheckerProvider = networkCheckerProvider;
  }

  @Override
  public SocialSignInRepositoryImpl get() {
    // Resolves the three providers in field order on every call, so each call yields a separate
    // repository object.
    return newInstance(socialSignInRemoteDSProvider.get(), googleRemoteDSProvider.get(), networkCheckerProvider.get());
  }

  public static SocialSignInRepositoryImpl_Factory create(
      Provider<SocialSignInRemoteDS> socialSignInRemoteDSProvider,
      Provider<GoogleRemoteDS> googleRemoteDSProvider,
      Provider<NetworkChecker> networkCheckerProvider) {
    return new SocialSignInRepositoryImpl_Factory(socialSignInRemoteDSProvider, googleRemoteDSProvider, networkCheckerProvider);
  }

  /**
   * Parameter order is social data source, Google data source, then network checker, matching the
   * repository constructor.
   */
  public static SocialSignInRepositoryImpl newInstance(SocialSignInRemoteDS socialSignInRemoteDS,
      GoogleRemoteDS googleRemoteDS, NetworkChecker networkChecker) {
    return new SocialSignInRepositoryImpl(socialSignInRemoteDS, googleRemoteDS, networkChecker);
  }
}
