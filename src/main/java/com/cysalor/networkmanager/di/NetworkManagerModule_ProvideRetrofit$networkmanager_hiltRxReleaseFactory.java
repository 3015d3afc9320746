/*
 * Builds a Retrofit object by passing the client from its OkHttpClient provider to provideRetrofit
 * on NetworkManagerModule.INSTANCE. Which OkHttpClient reaches this provider is decided by whoever
 * calls create or the constructor.
 */
package com.cysalor.networkmanager.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkManagerModule_ProvideRetrofit$networkmanager_hiltRxReleaseFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> requestClientProvider;

  public NetworkManagerModule_ProvideRetrofit$networkmanager_hiltRxReleaseFactory(
      Provider<OkHttpClient> requestClientProvider) {
    this.requestClientProvider = requestClientProvider;
  }

  @Override
  public Retrofit get() {
    // A client is requested from the provider on every call, and a null Retrofit from the module
    // throws a NullPointerException.
    return provideRetrofit$networkmanager_hiltRxRelease(requestClientProvider.get());
  }

  public static NetworkManagerModule_ProvideRetrofit$networkmanager_hiltRxReleaseFactory create(
      Provider<OkHttpClient> requestClientProvider) {
    return new NetworkManagerModule_ProvideRetrofit$networkmanager_hiltRxReleaseFactory(requestClientProvider);
  }

  public static Retrofit provideRetrofit$networkmanager_hiltRxRelease(OkHttpClient requestClient) {
    return Preconditions.checkNotNullFromProvides(NetworkManagerModule.INSTANCE.provideRetrofit$networkmanager_hiltRxRelease(requestClient));
  }
}
