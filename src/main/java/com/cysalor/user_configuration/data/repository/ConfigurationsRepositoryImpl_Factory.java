/*
 * Builds a ConfigurationsRepositoryImpl in two steps. The constructor takes the local source, the
 * remote source and the contract; the status contract, a field declared in
 * BaseConfigurationRepository, is then set through the base injector's static setter. create wraps
 * the four providers into a factory, get returns a fully injected instance, and newInstance only
 * runs the constructor.
 */
package com.cysalor.user_configuration.data.repository;

import com.cysalor.user_configuration.base.repository.BaseConfigurationRepository_MembersInjector;
import com.cysalor.user_configuration.contract.UserConfigurationContract;
import com.cysalor.user_configuration.contract.UserConfigurationStatusContract;
import com.cysalor.user_configuration.data.source.ConfigurationsLocalSource;
import com.cysalor.user_configuration.data.source.ConfigurationsRemoteSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfigurationsRepositoryImpl_Factory implements Factory<ConfigurationsRepositoryImpl> {
  private final Provider<ConfigurationsLocalSource> configurationsLocalSourceProvider;

  private final Provider<ConfigurationsRemoteSource> configurationsRemoteSourceProvider;

  private final Provider<UserConfigurationContract> contractProvider;

  /**
   * Kept apart from the other three providers because the status contract is not a constructor
   * argument; it is only used after construction.
   */
  private final Provider<UserConfigurationStatusContract> userConfigurationStatusContractProvider;

  public ConfigurationsRepositoryImpl_Factory(
      Provider<ConfigurationsLocalSource> configurationsLocalSourceProvider,
      Provider<ConfigurationsRemoteSource> configurationsRemoteSourceProvider,
      Provider<UserConfigurationContract> contractProvider,
      Provider<UserConfigurationStatusContract> userConfigurationStatusContractProvider) {
    this.configurationsLocalSourceProvider = configurationsLocalSourceProvider;
    this.configurationsRemoteSourceProvider = configurationsRemoteSourceProvider;
    this.contractProvider = contractProvider;
    this.userConfigurationStatusContractProvider = userConfigurationStatusContractProvider;
  }

  @Override
  public ConfigurationsRepositoryImpl get() {
    // Providers are queried once per get call, in constructor order; if any of them throws, no
    // instance is built and the exception propagates.
    ConfigurationsRepositoryImpl instance = newInstance(configurationsLocalSourceProvider.get(), configurationsRemoteSourceProvider.get(), contractProvider.get());
    // Runs after the constructor returns, so code inside the ConfigurationsRepositoryImpl
    // constructor cannot rely on this factory having set the status contract yet.
    BaseConfigurationRepository_MembersInjector.injectUserConfigurationStatusContract(instance, userConfigurationStatusContractProvider.get());
    return instance;
  }

  public static ConfigurationsRepositoryImpl_Factory create(
      Provider<ConfigurationsLocalSource> configurationsLocalSourceProvider,
      Provider<ConfigurationsRemoteSource> configurationsRemoteSourceProvider,
      Provider<UserConfigurationContract> contractProvider,
      Provider<UserConfigurationStatusContract> userConfigurationStatusContractProvider) {
    return new ConfigurationsRepositoryImpl_Factory(configurationsLocalSourceProvider, configurationsRemoteSourceProvider, contractProvider, userConfigurationStatusContractProvider);
  }

  /**
   * Returns an instance whose status contract this factory has not set; a caller using it alone
   * must inject that field afterwards, for example through
   * ConfigurationsRepositoryImpl_MembersInjector.
   */
  public static ConfigurationsRepositoryImpl newInstance(
      ConfigurationsLocalSource configurationsLocalSource,
      ConfigurationsRemoteSource configurationsRemoteSource, UserConfigurationContract contract) {
    return new ConfigurationsRepositoryImpl(configurationsLocalSource, configurationsRemoteSource, contract);
  }
}
