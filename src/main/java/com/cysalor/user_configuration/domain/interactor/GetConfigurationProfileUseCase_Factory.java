/*
 * Dagger factory for GetConfigurationProfileUseCase, built on the same
 * UserProfileConfigurationsRepository type as the save and delete profile factories. get resolves
 * the repository and delegates to newInstance.
 */
package com.cysalor.user_configuration.domain.interactor;

import com.cysalor.user_configuration.domain.repository.UserProfileConfigurationsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetConfigurationProfileUseCase_Factory implements Factory<GetConfigurationProfileUseCase> {
  // Held as a provider rather than a repository, so resolution is deferred until get runs, once
  // per call. Each call therefore produces a new use case.
  private final Provider<UserProfileConfigurationsRepository> repositoryProvider;

  public GetConfigurationProfileUseCase_Factory(
      Provider<UserProfileConfigurationsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetConfigurationProfileUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetConfigurationProfileUseCase_Factory create(
      Provider<UserProfileConfigurationsRepository> repositoryProvider) {
    return new GetConfigurationProfileUseCase_Factory(repositoryProvider);
  }

  // Constructs the use case directly from a repository, bypassing the provider.
  public static GetConfigurationProfileUseCase newInstance(
      UserProfileConfigurationsRepository repository) {
    return new GetConfigurationProfileUseCase(repository);
  }
}
