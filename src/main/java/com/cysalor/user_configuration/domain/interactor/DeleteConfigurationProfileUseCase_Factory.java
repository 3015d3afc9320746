/*
 * Dagger factory for DeleteConfigurationProfileUseCase. get pulls a
 * UserProfileConfigurationsRepository from the provider and passes it to newInstance, which calls
 * the constructor directly.
 */
package com.cysalor.user_configuration.domain.interactor;

import com.cysalor.user_configuration.domain.repository.UserProfileConfigurationsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The empty scope annotation marks the use case as unscoped. With no cache here, each get call
 * creates a new instance and queries the repository provider again.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DeleteConfigurationProfileUseCase_Factory implements Factory<DeleteConfigurationProfileUseCase> {
  private final Provider<UserProfileConfigurationsRepository> repositoryProvider;

  public DeleteConfigurationProfileUseCase_Factory(
      Provider<UserProfileConfigurationsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DeleteConfigurationProfileUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static DeleteConfigurationProfileUseCase_Factory create(
      Provider<UserProfileConfigurationsRepository> repositoryProvider) {
    return new DeleteConfigurationProfileUseCase_Factory(repositoryProvider);
  }

  // newInstance skips the provider, so the same construction can be done with a repository already
  // at hand.
  public static DeleteConfigurationProfileUseCase newInstance(
      UserProfileConfigurationsRepository repository) {
    return new DeleteConfigurationProfileUseCase(repository);
  }
}
