/*
 * Dagger factory for SaveConfigurationProfileUseCase. get resolves a
 * UserProfileConfigurationsRepository, the type the save, get and delete profile use cases all
 * take, and builds the use case through newInstance.
 */
package com.cysalor.user_configuration.domain.interactor;

import com.cysalor.user_configuration.domain.repository.UserProfileConfigurationsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope is recorded, so nothing here is reused between get calls; each returns a new use case.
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
public final class SaveConfigurationProfileUseCase_Factory implements Factory<SaveConfigurationProfileUseCase> {
  private final Provider<UserProfileConfigurationsRepository> repositoryProvider;

  public SaveConfigurationProfileUseCase_Factory(
      Provider<UserProfileConfigurationsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SaveConfigurationProfileUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  // Stores the provider only; the repository is requested lazily in get.
  public static SaveConfigurationProfileUseCase_Factory create(
      Provider<UserProfileConfigurationsRepository> repositoryProvider) {
    return new SaveConfigurationProfileUseCase_Factory(repositoryProvider);
  }

  public static SaveConfigurationProfileUseCase newInstance(
      UserProfileConfigurationsRepository repository) {
    return new SaveConfigurationProfileUseCase(repository);
  }
}
