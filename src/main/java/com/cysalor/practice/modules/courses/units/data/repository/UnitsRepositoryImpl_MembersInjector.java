/*
 * Performs member injection on an existing UnitsRepositoryImpl by delegating to
 * PracticeRepository_MembersInjector, and it sets only the UserStatusRepository.
 * UnitsRepositoryImpl_Factory.get() applies this same step after construction, so this class
 * covers instances built by other means; create() just wraps the provider.
 */
package com.cysalor.practice.modules.courses.units.data.repository;

import com.cysalor.practice.base.data.repository.PracticeRepository_MembersInjector;
import com.cysalor.practice.modules.user.user_status.domain.repository.UserStatusRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UnitsRepositoryImpl_MembersInjector implements MembersInjector<UnitsRepositoryImpl> {
  private final Provider<UserStatusRepository> userStatusRepositoryProvider;

  public UnitsRepositoryImpl_MembersInjector(
      Provider<UserStatusRepository> userStatusRepositoryProvider) {
    this.userStatusRepositoryProvider = userStatusRepositoryProvider;
  }

  public static MembersInjector<UnitsRepositoryImpl> create(
      Provider<UserStatusRepository> userStatusRepositoryProvider) {
    return new UnitsRepositoryImpl_MembersInjector(userStatusRepositoryProvider);
  }

  @Override
  public void injectMembers(UnitsRepositoryImpl instance) {
    // The provider is resolved on each call, so injecting the same instance twice can replace its
    // repository with a second provider result.
    PracticeRepository_MembersInjector.injectUserStatusRepository(instance, userStatusRepositoryProvider.get());
  }
}
