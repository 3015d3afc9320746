/*
 * Assembles TokenRemoteDS for Dagger from three providers: the local TokenCache, the TokenService
 * API and Gson. The constructor and create just keep the providers. get resolves them in that
 * order (cache, service, Gson) and passes all three to newInstance, the only place the constructor
 * runs.
 */
package com.cysalor.networkmanager.data.source.remote;

import com.google.gson.Gson;
import com.cysalor.networkmanager.data.source.local.TokenCache;
import com.cysalor.networkmanager.data.source.remote.retrofit.TokenService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TokenRemoteDS_Factory implements Factory<TokenRemoteDS> {
  private final Provider<TokenCache> tokenCacheProvider;

  private final Provider<TokenService> apiProvider;

  private final Provider<Gson> gsonProvider;

  public TokenRemoteDS_Factory(Provider<TokenCache> tokenCacheProvider,
      Provider<TokenService> apiProvider, Provider<Gson> gsonProvider) {
    this.tokenCacheProvider = tokenCacheProvider;
    this.apiProvider = apiProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public TokenRemoteDS get() {
    // All three providers are resolved afresh on each call, so a TokenRemoteDS holds whichever
    // instances they return at that moment.
    return newInstance(tokenCacheProvider.get(), apiProvider.get(), gsonProvider.get());
  }

  public static TokenRemoteDS_Factory create(Provider<TokenCache> tokenCacheProvider,
      Provider<TokenService> apiProvider, Provider<Gson> gsonProvider) {
    return new TokenRemoteDS_Factory(tokenCacheProvider, apiProvider, gsonProvider);
  }

  public static TokenRemoteDS newInstance(TokenCache tokenCache, TokenService api, Gson gson) {
    return new TokenRemoteDS(tokenCache, api, gson);
  }
}
