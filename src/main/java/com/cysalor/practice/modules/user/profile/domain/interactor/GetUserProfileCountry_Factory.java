/*
 * Creates GetUserProfileCountry objects, each wrapping the ProfileRepository that the stored
 * provider returns when get is called. The dependency is typed as the ProfileRepository interface,
 * so the binding behind the provider decides which implementation the use case receives. It also
 * decides whether separate instances share one repository.
 */
package com.cysalor.practice.modules.user.profile.domain.interactor;

import com.cysalor.practice.modules.user.profile.domain.repository.ProfileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUserProfileCountry_Factory implements Factory<GetUserProfileCountry> {
  private final Provider<ProfileRepository> profileRepositoryProvider;

  public GetUserProfileCountry_Factory(Provider<ProfileRepository> profileRepositoryProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public GetUserProfileCountry get() {
    return newInstance(profileRepositoryProvider.get());
  }

  public static GetUserProfileCountry_Factory create(
      Provider<ProfileRepository> profileRepositoryProvider) {
    return new GetUserProfileCountry_Factory(profileRepositoryProvider);
  }

  public static GetUserProfileCountry newInstance(ProfileRepository profileRepository) {
    return new GetUserProfileCountry(profileRepository);
  }
}
