/*
 * Dagger factory for GetUserConfigurationUseCase. get takes a ConfigurationsRepository from its
 * provider and builds the use case through newInstance.
 */
package com.cysalor.user_configuration.domain.interactor;

import com.cysalor.user_configuration.domain.repository.ConfigurationsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope and no cache, so each get call returns a separate use case instance.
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
public final class GetUserConfigurationUseCase_Factory implements Factory<GetUserConfigurationUseCase> {
  // The same ConfigurationsRepository type also backs GetUserMD5UseCase. Whether both receive one
  // shared object depends on the provider supplied here.
  private final Provider<ConfigurationsRepository> repositoryProvider;

  public GetUserConfigurationUseCase_Factory(
      Provider<ConfigurationsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetUserConfigurationUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetUserConfigurationUseCase_Factory create(
      Provider<ConfigurationsRepository> repositoryProvider) {
    return new GetUserConfigurationUseCase_Factory(repositoryProvider);
  }

  public static GetUserConfigurationUseCase newInstance(ConfigurationsRepository repository) {
    return new GetUserConfigurationUseCase(repository);
  }
}
