/*
 * Produces NetworkManagerServices by giving a Retrofit from its provider to provideServices on
 * NetworkManagerModule.INSTANCE, which creates the service object. get() resolves the Retrofit on
 * every call. The static method lets callers that already hold a Retrofit skip the provider.
 */
package com.cysalor.networkmanager.di;

import com.cysalor.networkmanager.data.source.remote.retrofit.NetworkManagerServices;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkManagerModule_ProvideServices$networkmanager_hiltRxReleaseFactory implements Factory<NetworkManagerServices> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkManagerModule_ProvideServices$networkmanager_hiltRxReleaseFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NetworkManagerServices get() {
    return provideServices$networkmanager_hiltRxRelease(retrofitProvider.get());
  }

  public static NetworkManagerModule_ProvideServices$networkmanager_hiltRxReleaseFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkManagerModule_ProvideServices$networkmanager_hiltRxReleaseFactory(retrofitProvider);
  }

  public static NetworkManagerServices provideServices$networkmanager_hiltRxRelease(
      Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException when the module yields null, so
    // callers can rely on a non-null service.
    return Preconditions.checkNotNullFromProvides(NetworkManagerModule.INSTANCE.provideServices$networkmanager_hiltRxRelease(retrofit));
  }
}
