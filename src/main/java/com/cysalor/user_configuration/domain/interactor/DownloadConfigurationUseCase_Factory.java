/*
 * Dagger factory for DownloadConfigurationUseCase that resolves a DownloadConfigurationsRepository
 * from its provider on each get call and builds the use case through newInstance.
 */
package com.cysalor.user_configuration.domain.interactor;

import com.cysalor.user_configuration.domain.repository.DownloadConfigurationsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope is recorded and nothing is cached, so two get calls yield two distinct use case
 * objects. Each is built with whatever the repository provider returns at that moment.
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
public final class DownloadConfigurationUseCase_Factory implements Factory<DownloadConfigurationUseCase> {
  private final Provider<DownloadConfigurationsRepository> repositoryProvider;

  public DownloadConfigurationUseCase_Factory(
      Provider<DownloadConfigurationsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DownloadConfigurationUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  // create and the constructor are interchangeable: both just store the provider without calling
  // it.
  public static DownloadConfigurationUseCase_Factory create(
      Provider<DownloadConfigurationsRepository> repositoryProvider) {
    return new DownloadConfigurationUseCase_Factory(repositoryProvider);
  }

  public static DownloadConfigurationUseCase newInstance(
      DownloadConfigurationsRepository repository) {
    return new DownloadConfigurationUseCase(repository);
  }
}
