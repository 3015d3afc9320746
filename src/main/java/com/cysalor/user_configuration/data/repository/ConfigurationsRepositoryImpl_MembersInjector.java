/*
 * Sets the status contract on a ConfigurationsRepositoryImpl that was built elsewhere. It has one
 * provider and one target field, which is declared in BaseConfigurationRepository.
 */
package com.cysalor.user_configuration.data.repository;

import com.cysalor.user_configuration.base.repository.BaseConfigurationRepository_MembersInjector;
import com.cysalor.user_configuration.contract.UserConfigurationStatusContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfigurationsRepositoryImpl_MembersInjector 
	implements MembersInjector<ConfigurationsRepositoryImpl> {
  private final Provider<UserConfigurationStatusContract> userConfigurationStatusContractProvider;

  public ConfigurationsRepositoryImpl_MembersInjector(
      Provider<UserConfigurationStatusContract> userConfigurationStatusContractProvider) {
    this.userConfigurationStatusContractProvider = userConfigurationStatusContractProvider;
  }

  public static MembersInjector<ConfigurationsRepositoryImpl> create(
      Provider<UserConfigurationStatusContract> userConfigurationStatusContractProvider) {
    return new ConfigurationsRepositoryImpl_MembersInjector(userConfigurationStatusContractProvider);
  }

  @Override
  public void injectMembers(ConfigurationsRepositoryImpl instance) {
    // Delegates to the base injector because the field belongs to the base class in another
    // package, and only that package's setter can write it.
    BaseConfigurationRepository_MembersInjector.injectUserConfigurationStatusContract(instance, userConfigurationStatusContractProvider.get());
  }
}
