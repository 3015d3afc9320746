/*
 * Builds UserConfigurationStatusContractImp instances for Dagger around a UserStatusRepository.
 * get() takes the repository from its provider and passes it to newInstance, which calls the
 * constructor, and create() wraps a provider in a new factory.
 */
package com.cysalor.practice.modules.user.configuration.contract;

import com.cysalor.practice.modules.user.user_status.domain.repository.UserStatusRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserConfigurationStatusContractImp_Factory implements Factory<UserConfigurationStatusContractImp> {
  private final Provider<UserStatusRepository> userStatusRepositoryProvider;

  public UserConfigurationStatusContractImp_Factory(
      Provider<UserStatusRepository> userStatusRepositoryProvider) {
    this.userStatusRepositoryProvider = userStatusRepositoryProvider;
  }

  @Override
  public UserConfigurationStatusContractImp get() {
    // The repository is looked up on each call rather than cached here, so a new contract object
    // is made every time.
    return newInstance(userStatusRepositoryProvider.get());
  }

  public static UserConfigurationStatusContractImp_Factory create(
      Provider<UserStatusRepository> userStatusRepositoryProvider) {
    return new UserConfigurationStatusContractImp_Factory(userStatusRepositoryProvider);
  }

  public static UserConfigurationStatusContractImp newInstance(
      UserStatusRepository userStatusRepository) {
    return new UserConfigurationStatusContractImp(userStatusRepository);
  }
}
