/*
 * Dagger factory for LoadConfigurationUseCase, which is assembled from three other use cases: a
 * DownloadConfigurationUseCase, a GetUserMD5UseCase and a GetLocalConfigurationUseCase. get
 * resolves all three providers and hands them to newInstance, which calls the constructor in the
 * same order. The resulting type is the one GetSelectedConfigurationDataUseCase_Factory asks for.
 */
package com.cysalor.user_configuration.domain.interactor;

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
public final class LoadConfigurationUseCase_Factory implements Factory<LoadConfigurationUseCase> {
  // Providers rather than instances are stored, so none of the three dependencies is resolved
  // until get runs.
  private final Provider<DownloadConfigurationUseCase> downloadConfigurationUseCaseProvider;

  private final Provider<GetUserMD5UseCase> getUserMD5UseCaseProvider;

  private final Provider<GetLocalConfigurationUseCase> getLocalConfigurationUseCaseProvider;

  public LoadConfigurationUseCase_Factory(
      Provider<DownloadConfigurationUseCase> downloadConfigurationUseCaseProvider,
      Provider<GetUserMD5UseCase> getUserMD5UseCaseProvider,
      Provider<GetLocalConfigurationUseCase> getLocalConfigurationUseCaseProvider) {
    this.downloadConfigurationUseCaseProvider = downloadConfigurationUseCaseProvider;
    this.getUserMD5UseCaseProvider = getUserMD5UseCaseProvider;
    this.getLocalConfigurationUseCaseProvider = getLocalConfigurationUseCaseProvider;
  }

  @Override
  public LoadConfigurationUseCase get() {
    // Arguments are evaluated left to right: download first, then MD5, then local. Each provider
    // is called once per get, so one get call makes three dependency lookups and builds one new
    // use case. If an earlier provider throws, the later ones are not called.
    return newInstance(downloadConfigurationUseCaseProvider.get(), getUserMD5UseCaseProvider.get(), getLocalConfigurationUseCaseProvider.get());
  }

  public static LoadConfigurationUseCase_Factory create(
      Provider<DownloadConfigurationUseCase> downloadConfigurationUseCaseProvider,
      Provider<GetUserMD5UseCase> getUserMD5UseCaseProvider,
      Provider<GetLocalConfigurationUseCase> getLocalConfigurationUseCaseProvider) {
    return new LoadConfigurationUseCase_Factory(downloadConfigurationUseCaseProvider, getUserMD5UseCaseProvider, getLocalConfigurationUseCaseProvider);
  }

  public static LoadConfigurationUseCase newInstance(
      DownloadConfigurationUseCase downloadConfigurationUseCase,
      GetUserMD5UseCase getUserMD5UseCase, GetLocalConfigurationUseCase getLocalConfigurationUseCase) {
    return new LoadConfigurationUseCase(downloadConfigurationUseCase, getUserMD5UseCase, getLocalConfigurationUseCase);
  }
}
