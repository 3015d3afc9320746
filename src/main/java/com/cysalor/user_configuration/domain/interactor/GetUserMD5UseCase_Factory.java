/*
 * Dagger factory for GetUserMD5UseCase, which needs only a ConfigurationsRepository. get resolves
 * it from the provider and passes it to newInstance.
 */
package com.cysalor.user_configuration.domain.interactor;

import com.cysalor.user_configuration.domain.repository.ConfigurationsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped, so every get call constructs a new use case and asks the provider again.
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
public final class GetUserMD5UseCase_Factory implements Factory<GetUserMD5UseCase> {
  private final Provider<ConfigurationsRepository> repositoryProvider;

  public GetUserMD5UseCase_Factory(Provider<ConfigurationsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetUserMD5UseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetUserMD5UseCase_Factory create(
      Provider<ConfigurationsRepository> repositoryProvider) {
    return new GetUserMD5UseCase_Factory(repositoryProvider);
  }

  // newInstance lets callers build the use case from a repository they already hold, without a
  // provider.
  public static GetUserMD5UseCase newInstance(ConfigurationsRepository repository) {
    return new GetUserMD5UseCase(repository);
  }
}
