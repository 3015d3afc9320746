/*
 * Builds a Retrofit object by handing an OkHttpClient from its provider to provideRetrofitForToken
 * on NetworkManagerModule.INSTANCE. It has the same shape as the plain Retrofit factory. The two
 * differ only in the module method they call and in the client provider each is given at creation.
 */
package com.cysalor.networkmanager.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkManagerModule_ProvideRetrofitForToken$networkmanager_hiltRxReleaseFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> requestClientProvider;

  public NetworkManagerModule_ProvideRetrofitForToken$networkmanager_hiltRxReleaseFactory(
      Provider<OkHttpClient> requestClientProvider) {
    this.requestClientProvider = requestClientProvider;
  }

  @Override
  public Retrofit get() {
    return provideRetrofitForToken$networkmanager_hiltRxRelease(requestClientProvider.get());
  }

  public static NetworkManagerModule_ProvideRetrofitForToken$networkmanager_hiltRxReleaseFactory create(
      Provider<OkHttpClient> requestClientProvider) {
    return new NetworkManagerModule_ProvideRetrofitForToken$networkmanager_hiltRxReleaseFactory(requestClientProvider);
  }

  public static Retrofit provideRetrofitForToken$networkmanager_hiltRxRelease(
      OkHttpClient requestClient) {
    // A null Retrofit from the module raises a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(NetworkManagerModule.INSTANCE.provideRetrofitForToken$networkmanager_hiltRxRelease(requestClient));
  }
}
