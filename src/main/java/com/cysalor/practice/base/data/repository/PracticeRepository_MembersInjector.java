/*
 * Sets the userStatusRepository field of an existing PracticeRepository through Dagger's
 * MembersInjector contract. injectMembers pulls a repository from the stored provider and hands it
 * to the static helper. That helper writes the field directly, so the field must be accessible
 * from this package.
 */
package com.cysalor.practice.base.data.repository;

import com.cysalor.practice.modules.user.user_status.domain.repository.UserStatusRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PracticeRepository_MembersInjector implements MembersInjector<PracticeRepository> {
  private final Provider<UserStatusRepository> userStatusRepositoryProvider;

  public PracticeRepository_MembersInjector(
      Provider<UserStatusRepository> userStatusRepositoryProvider) {
    this.userStatusRepositoryProvider = userStatusRepositoryProvider;
  }

  public static MembersInjector<PracticeRepository> create(
      Provider<UserStatusRepository> userStatusRepositoryProvider) {
    return new PracticeRepository_MembersInjector(userStatusRepositoryProvider);
  }

  @Override
  public void injectMembers(PracticeRepository instance) {
    // The provider is queried on every injectMembers call, not when this injector is built.
    injectUserStatusRepository(instance, userStatusRepositoryProvider.get());
  }

  public static void injectUserStatusRepository(PracticeRepository instance,
      UserStatusRepository userStatusRepository) {
    instance.userStatusRepository = userStatusRepository;
  }
}
