/*
 * Builds SetProfileRemoteDS objects from three providers: a Gson instance, a network repository
 * and an authenticated network object. The constructor or create only stores the providers. get
 * resolves each provider once per call and passes the values to newInstance in the order gson,
 * network, authScope. newInstance then returns a new data source.
 */
package com.cysalor.practice.modules.user.profile.data.source;

import com.google.gson.Gson;
import com.cysalor.networkmanager.core.NAAuthNetwork;
import com.cysalor.networkmanager.domain.repository.NANetworkRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetProfileRemoteDS_Factory implements Factory<SetProfileRemoteDS> {
  private final Provider<Gson> gsonProvider;

  private final Provider<NANetworkRepository> networkProvider;

  private final Provider<NAAuthNetwork> authScopeProvider;

  public SetProfileRemoteDS_Factory(Provider<Gson> gsonProvider,
      Provider<NANetworkRepository> networkProvider,
      Provider<NAAuthNetwork> authScopeProvider) {
    this.gsonProvider = gsonProvider;
    this.networkProvider = networkProvider;
    this.authScopeProvider = authScopeProvider;
  }

  @Override
  public SetProfileRemoteDS get() {
    // Java evaluates the arguments left to right, so if a provider throws, the providers after it
    // are never asked.
    return newInstance(gsonProvider.get(), networkProvider.get(), authScopeProvider.get());
  }

  public static SetProfileRemoteDS_Factory create(Provider<Gson> gsonProvider,
      Provider<NANetworkRepository> networkProvider,
      Provider<NAAuthNetwork> authScopeProvider) {
    return new SetProfileRemoteDS_Factory(gsonProvider, networkProvider, authScopeProvider);
  }

  public static SetProfileRemoteDS newInstance(Gson gson, NANetworkRepository network,
      NAAuthNetwork authScope) {
    return new SetProfileRemoteDS(gson, network, authScope);
  }
}
