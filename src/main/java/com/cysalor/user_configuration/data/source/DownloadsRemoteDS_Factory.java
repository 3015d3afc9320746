/*
 * Supplies DownloadsRemoteDS objects to the injection graph. It pairs the endpoint contract with a
 * TokenRemoteDS. get reads both providers and forwards the values to newInstance, which calls the
 * constructor. create wraps providers into a factory, and newInstance builds an instance from
 * values the caller already holds.
 */
package com.cysalor.user_configuration.data.source;

import com.cysalor.networkmanager.data.source.remote.TokenRemoteDS;
import com.cysalor.user_configuration.contract.UserConfigurationEndPointContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DownloadsRemoteDS_Factory implements Factory<DownloadsRemoteDS> {
  private final Provider<UserConfigurationEndPointContract> contractProvider;

  private final Provider<TokenRemoteDS> tokenDsProvider;

  public DownloadsRemoteDS_Factory(Provider<UserConfigurationEndPointContract> contractProvider,
      Provider<TokenRemoteDS> tokenDsProvider) {
    this.contractProvider = contractProvider;
    this.tokenDsProvider = tokenDsProvider;
  }

  @Override
  public DownloadsRemoteDS get() {
    // The contract comes first and the token source second, matching the constructor order. Both
    // providers are read on each call, so a new DownloadsRemoteDS results every time.
    return newInstance(contractProvider.get(), tokenDsProvider.get());
  }

  public static DownloadsRemoteDS_Factory create(
      Provider<UserConfigurationEndPointContract> contractProvider,
      Provider<TokenRemoteDS> tokenDsProvider) {
    return new DownloadsRemoteDS_Factory(contractProvider, tokenDsProvider);
  }

  public static DownloadsRemoteDS newInstance(UserConfigurationEndPointContract contract,
      TokenRemoteDS tokenDs) {
    return new DownloadsRemoteDS(contract, tokenDs);
  }
}
