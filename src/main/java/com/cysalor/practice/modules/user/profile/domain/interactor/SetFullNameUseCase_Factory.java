/*
 * Produces SetFullNameUseCase objects over a ProfileRepository. create stores the provider without
 * resolving it. get resolves the provider once per call and passes the result to newInstance,
 * which returns a new use case each time. Separate use cases share a repository only if the
 * provider returns the same one.
 */
package com.cysalor.practice.modules.user.profile.domain.interactor;

import com.cysalor.practice.modules.user.profile.domain.repository.ProfileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetFullNameUseCase_Factory implements Factory<SetFullNameUseCase> {
  private final Provider<ProfileRepository> profileRepositoryProvider;

  public SetFullNameUseCase_Factory(Provider<ProfileRepository> profileRepositoryProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public SetFullNameUseCase get() {
    return newInstance(profileRepositoryProvider.get());
  }

  public static SetFullNameUseCase_Factory create(
      Provider<ProfileRepository> profileRepositoryProvider) {
    return new SetFullNameUseCase_Factory(profileRepositoryProvider);
  }

  public static SetFullNameUseCase newInstance(ProfileRepository profileRepository) {
    return new SetFullNameUseCase(profileRepository);
  }
}
