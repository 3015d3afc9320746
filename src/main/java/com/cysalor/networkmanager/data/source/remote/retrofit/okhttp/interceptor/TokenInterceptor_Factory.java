/*
 * Builds TokenInterceptor objects from a TokenRemoteDS provider and an NaAuthNetworkLocalDS
 * provider, the same two inputs the authenticator factory takes. get() resolves both at call time
 * and passes them to newInstance. Callers holding both objects can call newInstance directly.
 */
package com.cysalor.networkmanager.data.source.remote.retrofit.okhttp.interceptor;

import com.cysalor.networkmanager.data.source.local.NaAuthNetworkLocalDS;
import com.cysalor.networkmanager.data.source.remote.TokenRemoteDS;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TokenInterceptor_Factory implements Factory<TokenInterceptor> {
  private final Provider<TokenRemoteDS> tokenRemoteDSProvider;

  /**
   * Supplies the NaAuthNetworkLocalDS that newInstance passes to the interceptor as its second
   * argument.
   */
  private final Provider<NaAuthNetworkLocalDS> naAuthNetworkSharedPrefProvider;

  public TokenInterceptor_Factory(Provider<TokenRemoteDS> tokenRemoteDSProvider,
      Provider<NaAuthNetworkLocalDS> naAuthNetworkSharedPrefProvider) {
    this.tokenRemoteDSProvider = tokenRemoteDSProvider;
    this.naAuthNetworkSharedPrefProvider = naAuthNetworkSharedPrefProvider;
  }

  @Override
  public TokenInterceptor get() {
    // Both providers are resolved on every call, so no interceptor is cached here.
    return newInstance(tokenRemoteDSProvider.get(), naAuthNetworkSharedPrefProvider.get());
  }

  public static TokenInterceptor_Factory create(Provider<TokenRemoteDS> tokenRemoteDSProvider,
      Provider<NaAuthNetworkLocalDS> naAuthNetworkSharedPrefProvider) {
    return new TokenInterceptor_Factory(tokenRemoteDSProvider, naAuthNetworkSharedPrefProvider);
  }

  public static TokenInterceptor newInstance(TokenRemoteDS tokenRemoteDS,
      NaAuthNetworkLocalDS naAuthNetworkSharedPref) {
    return new TokenInterceptor(tokenRemoteDS, naAuthNetworkSharedPref);
  }
}
