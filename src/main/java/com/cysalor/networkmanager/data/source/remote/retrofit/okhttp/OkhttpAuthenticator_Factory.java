/*
 * Builds OkhttpAuthenticator objects from two providers, one for TokenRemoteDS and one for
 * NaAuthNetworkLocalDS. get() resolves both providers at call time and hands the results to
 * newInstance. Callers that already hold both objects can call newInstance directly.
 */
package com.cysalor.networkmanager.data.source.remote.retrofit.okhttp;

import com.cysalor.networkmanager.data.source.local.NaAuthNetworkLocalDS;
import com.cysalor.networkmanager.data.source.remote.TokenRemoteDS;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OkhttpAuthenticator_Factory implements Factory<OkhttpAuthenticator> {
  private final Provider<TokenRemoteDS> tokenRemoteDSProvider;

  private final Provider<NaAuthNetworkLocalDS> naAuthNetworkLocalDSProvider;

  public OkhttpAuthenticator_Factory(Provider<TokenRemoteDS> tokenRemoteDSProvider,
      Provider<NaAuthNetworkLocalDS> naAuthNetworkLocalDSProvider) {
    this.tokenRemoteDSProvider = tokenRemoteDSProvider;
    this.naAuthNetworkLocalDSProvider = naAuthNetworkLocalDSProvider;
  }

  @Override
  public OkhttpAuthenticator get() {
    // Both providers are resolved again on every call, TokenRemoteDS first, so whether instances
    // are shared depends on those providers, not on this factory.
    return newInstance(tokenRemoteDSProvider.get(), naAuthNetworkLocalDSProvider.get());
  }

  public static OkhttpAuthenticator_Factory create(Provider<TokenRemoteDS> tokenRemoteDSProvider,
      Provider<NaAuthNetworkLocalDS> naAuthNetworkLocalDSProvider) {
    return new OkhttpAuthenticator_Factory(tokenRemoteDSProvider, naAuthNetworkLocalDSProvider);
  }

  public static OkhttpAuthenticator newInstance(TokenRemoteDS tokenRemoteDS,
      NaAuthNetworkLocalDS naAuthNetworkLocalDS) {
    return new OkhttpAuthenticator(tokenRemoteDS, naAuthNetworkLocalDS);
  }
}
