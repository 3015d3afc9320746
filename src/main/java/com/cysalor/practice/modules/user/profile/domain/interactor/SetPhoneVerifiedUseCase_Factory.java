/*
 * Produces SetPhoneVerifiedUseCase objects from a single ProfileRepository provider that is kept
 * from construction and resolved on each get. The value is passed to newInstance, which can also
 * be called directly with a repository you already have to build the use case without a provider.
 */
package com.cysalor.practice.modules.user.profile.domain.interactor;

import com.cysalor.practice.modules.user.profile.domain.repository.ProfileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetPhoneVerifiedUseCase_Factory implements Factory<SetPhoneVerifiedUseCase> {
  private final Provider<ProfileRepository> profileRepositoryProvider;

  public SetPhoneVerifiedUseCase_Factory(Provider<ProfileRepository> profileRepositoryProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public SetPhoneVerifiedUseCase get() {
    return newInstance(profileRepositoryProvider.get());
  }

  public static SetPhoneVerifiedUseCase_Factory create(
      Provider<ProfileRepository> profileRepositoryProvider) {
    return new SetPhoneVerifiedUseCase_Factory(profileRepositoryProvider);
  }

  public static SetPhoneVerifiedUseCase newInstance(ProfileRepository profileRepository) {
    return new SetPhoneVerifiedUseCase(profileRepository);
  }
}
