/*
 * Dagger factory for GetLocalConfigurationUseCase, which depends on the same
 * DownloadConfigurationsRepository type as the download use case. get fetches a repository from
 * the provider and passes it to newInstance.
 */
package com.cysalor.user_configuration.domain.interactor;

import com.cysalor.user_configuration.domain.repository.DownloadConfigurationsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped: each get call yields a new use case and calls the provider again, with no instance
 * kept between calls.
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
public final class GetLocalConfigurationUseCase_Factory implements Factory<GetLocalConfigurationUseCase> {
  private final Provider<DownloadConfigurationsRepository> repositoryProvider;

  public GetLocalConfigurationUseCase_Factory(
      Provider<DownloadConfigurationsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetLocalConfigurationUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  // Only stores the provider; no repository is requested until get is called.
  public static GetLocalConfigurationUseCase_Factory create(
      Provider<DownloadConfigurationsRepository> repositoryProvider) {
    return new GetLocalConfigurationUseCase_Factory(repositoryProvider);
  }

  public static GetLocalConfigurationUseCase newInstance(
      DownloadConfigurationsRepository repository) {
    return new GetLocalConfigurationUseCase(repository);
  }
}
