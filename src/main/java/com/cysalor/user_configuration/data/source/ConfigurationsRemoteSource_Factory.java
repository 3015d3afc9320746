/*
 * Supplies ConfigurationsRemoteSource objects to the injection graph. It pairs an
 * NANetworkRepository with a UserConfigurationEndPointContract. get reads one value from each
 * provider and passes both to newInstance, which calls the constructor. create builds the factory
 * from providers, and newInstance lets a caller that already holds both values skip the providers.
 */
package com.cysalor.user_configuration.data.source;

import com.cysalor.networkmanager.domain.repository.NANetworkRepository;
import com.cysalor.user_configuration.contract.UserConfigurationEndPointContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfigurationsRemoteSource_Factory implements Factory<ConfigurationsRemoteSource> {
  private final Provider<NANetworkRepository> networkProvider;

  private final Provider<UserConfigurationEndPointContract> contractProvider;

  public ConfigurationsRemoteSource_Factory(Provider<NANetworkRepository> networkProvider,
      Provider<UserConfigurationEndPointContract> contractProvider) {
    this.networkProvider = networkProvider;
    this.contractProvider = contractProvider;
  }

  @Override
  public ConfigurationsRemoteSource get() {
    // Nothing is cached here, so every get call asks both providers again and constructs a new
    // ConfigurationsRemoteSource.
    return newInstance(networkProvider.get(), contractProvider.get());
  }

  public static ConfigurationsRemoteSource_Factory create(
      Provider<NANetworkRepository> networkProvider,
      Provider<UserConfigurationEndPointContract> contractProvider) {
    return new ConfigurationsRemoteSource_Factory(networkProvider, contractProvider);
  }

  public static ConfigurationsRemoteSource newInstance(NANetworkRepository network,
      UserConfigurationEndPointContract contract) {
    return new ConfigurationsRemoteSource(network, contract);
  }
}
