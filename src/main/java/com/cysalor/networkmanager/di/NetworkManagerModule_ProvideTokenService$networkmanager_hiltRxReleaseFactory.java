/*
 * Produces TokenService through provideTokenService on NetworkManagerModule.INSTANCE, using a
 * Retrofit from its provider. It has the same shape as the NetworkManagerServices factory. Which
 * Retrofit it receives is fixed by whoever passes the provider to create or the constructor.
 */
package com.cysalor.networkmanager.di;

import com.cysalor.networkmanager.data.source.remote.retrofit.TokenService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkManagerModule_ProvideTokenService$networkmanager_hiltRxReleaseFactory implements Factory<TokenService> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkManagerModule_ProvideTokenService$networkmanager_hiltRxReleaseFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TokenService get() {
    return provideTokenService$networkmanager_hiltRxRelease(retrofitProvider.get());
  }

  public static NetworkManagerModule_ProvideTokenService$networkmanager_hiltRxReleaseFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkManagerModule_ProvideTokenService$networkmanager_hiltRxReleaseFactory(retrofitProvider);
  }

  public static TokenService provideTokenService$networkmanager_hiltRxRelease(Retrofit retrofit) {
    // A null TokenService from the module throws a NullPointerException here rather than being
    // handed to callers.
    return Preconditions.checkNotNullFromProvides(NetworkManagerModule.INSTANCE.provideTokenService$networkmanager_hiltRxRelease(retrofit));
  }
}
