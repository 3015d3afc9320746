/*
 * Builds GetTokenUseCase objects for Dagger injection: get() resolves a TokenRemoteDS from the
 * stored provider and hands it to newInstance, while create only wraps a provider.
 */
package com.cysalor.networkmanager.domain.usecase;

import com.cysalor.networkmanager.data.source.remote.TokenRemoteDS;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetTokenUseCase_Factory implements Factory<GetTokenUseCase> {
  private final Provider<TokenRemoteDS> tokenRemoteDSProvider;

  public GetTokenUseCase_Factory(Provider<TokenRemoteDS> tokenRemoteDSProvider) {
    this.tokenRemoteDSProvider = tokenRemoteDSProvider;
  }

  @Override
  public GetTokenUseCase get() {
    // The provider is queried on every call, so whether use cases share one TokenRemoteDS depends
    // on that provider's binding.
    return newInstance(tokenRemoteDSProvider.get());
  }

  public static GetTokenUseCase_Factory create(Provider<TokenRemoteDS> tokenRemoteDSProvider) {
    return new GetTokenUseCase_Factory(tokenRemoteDSProvider);
  }

  public static GetTokenUseCase newInstance(TokenRemoteDS tokenRemoteDS) {
    return new GetTokenUseCase(tokenRemoteDS);
  }
}
