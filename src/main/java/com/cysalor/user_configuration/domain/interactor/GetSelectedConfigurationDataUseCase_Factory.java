/*
 * Dagger factory for GetSelectedConfigurationDataUseCase, which combines two other use cases: a
 * LoadConfigurationUseCase and a GetUserConfigurationUseCase. Each get call resolves both
 * providers and passes the results to newInstance in constructor order. Both dependency types have
 * their own factories that take repositories or further use cases.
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
public final class GetSelectedConfigurationDataUseCase_Factory implements Factory<GetSelectedConfigurationDataUseCase> {
  private final Provider<LoadConfigurationUseCase> loadConfigurationUseCaseProvider;

  private final Provider<GetUserConfigurationUseCase> getUserConfigurationsUseCaseProvider;

  public GetSelectedConfigurationDataUseCase_Factory(
      Provider<LoadConfigurationUseCase> loadConfigurationUseCaseProvider,
      Provider<GetUserConfigurationUseCase> getUserConfigurationsUseCaseProvider) {
    this.loadConfigurationUseCaseProvider = loadConfigurationUseCaseProvider;
    this.getUserConfigurationsUseCaseProvider = getUserConfigurationsUseCaseProvider;
  }

  @Override
  public GetSelectedConfigurationDataUseCase get() {
    // Java evaluates arguments left to right, so the load configuration provider is asked first
    // and the user configuration provider second. If the first throws, the second is never called.
    return newInstance(loadConfigurationUseCaseProvider.get(), getUserConfigurationsUseCaseProvider.get());
  }

  public static GetSelectedConfigurationDataUseCase_Factory create(
      Provider<LoadConfigurationUseCase> loadConfigurationUseCaseProvider,
      Provider<GetUserConfigurationUseCase> getUserConfigurationsUseCaseProvider) {
    return new GetSelectedConfigurationDataUseCase_Factory(loadConfigurationUseCaseProvider, getUserConfigurationsUseCaseProvider);
  }

  // Builds the use case from ready instances. The argument order must match the constructor, with
  // the load use case first.
  public static GetSelectedConfigurationDataUseCase newInstance(
      LoadConfigurationUseCase loadConfigurationUseCase,
      GetUserConfigurationUseCase getUserConfigurationsUseCase) {
    return new GetSelectedConfigurationDataUseCase(loadConfigurationUseCase, getUserConfigurationsUseCase);
  }
}
