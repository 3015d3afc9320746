/*
 * Produces SetProfileUseCase objects whose only dependency is the ProfileRepository interface.
 * Each get call asks the provider for a repository and builds a fresh use case with it through
 * newInstance. Whether those use cases share one repository is up to the provider, not this class.
 */
package com.cysalor.practice.modules.user.profile.domain.interactor;

import com.cysalor.practice.modules.user.profile.domain.repository.ProfileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetProfileUseCase_Factory implements Factory<SetProfileUseCase> {
  private final Provider<ProfileRepository> profileRepositoryProvider;

  public SetProfileUseCase_Factory(Provider<ProfileRepository> profileRepositoryProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public SetProfileUseCase get() {
    return newInstance(profileRepositoryProvider.get());
  }

  public static SetProfileUseCase_Factory create(
      Provider<ProfileRepository> profileRepositoryProvider) {
    return new SetProfileUseCase_Factory(profileRepositoryProvider);
  }

  public static SetProfileUseCase newInstance(ProfileRepository profileRepository) {
    return new SetProfileUseCase(profileRepository);
  }
}
