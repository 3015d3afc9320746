/*
 * Supplies the status contract to an already-built BaseConfigurationRepository by writing its
 * field directly. injectMembers draws a value from the stored provider and passes it to the static
 * setter, which other injectors and factories call as well.
 */
package com.cysalor.user_configuration.base.repository;

import com.cysalor.user_configuration.contract.UserConfigurationStatusContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseConfigurationRepository_MembersInjector 
	implements MembersInjector<BaseConfigurationRepository> {
  /**
   * Held as a provider rather than a value, so each injectMembers call asks for the contract at
   * that moment.
   */
  private final Provider<UserConfigurationStatusContract> userConfigurationStatusContractProvider;

  public BaseConfigurationRepository_MembersInjector(
      Provider<UserConfigurationStatusContract> userConfigurationStatusContractProvider) {
    this.userConfigurationStatusContractProvider = userConfigurationStatusContractProvider;
  }

  public static MembersInjector<BaseConfigurationRepository> create(
      Provider<UserConfigurationStatusContract> userConfigurationStatusContractProvider) {
    return new BaseConfigurationRepository_MembersInjector(userConfigurationStatusContractProvider);
  }

  @Override
  public void injectMembers(BaseConfigurationRepository instance) {
    injectUserConfigurationStatusContract(
        instance, userConfigurationStatusContractProvider.get());
  }

  /**
   * Lives in the repository's own package so it can write the field; callers in other packages
   * reach it only through this method.
   */
  public static void injectUserConfigurationStatusContract(
      BaseConfigurationRepository instance,
	  UserConfigurationStatusContract userConfigurationStatusContract) {
    instance.userConfigurationStatusContract = userConfigurationStatusContract;
  }
}
