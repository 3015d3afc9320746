/*
 * Sets the user status repository on an existing SectionsRepositoryImp by delegating to
 * PracticeRepository_MembersInjector, for instances that were built without the factory's get.
 */
package com.cysalor.practice.modules.courses.sections.data.repository;

import com.cysalor.practice.base.data.repository.PracticeRepository_MembersInjector;
import com.cysalor.practice.modules.user.user_status.domain.repository.UserStatusRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SectionsRepositoryImp_MembersInjector implements MembersInjector<SectionsRepositoryImp> {
  private final Provider<UserStatusRepository> userStatusRepositoryProvider;

  public SectionsRepositoryImp_MembersInjector(
      Provider<UserStatusRepository> userStatusRepositoryProvider) {
    this.userStatusRepositoryProvider = userStatusRepositoryProvider;
  }

  public static MembersInjector<SectionsRepositoryImp> create(
      Provider<UserStatusRepository> userStatusRepositoryProvider) {
    return new SectionsRepositoryImp_MembersInjector(userStatusRepositoryProvider);
  }

  @Override
  public void injectMembers(SectionsRepositoryImp instance) {
    // Reads the provider on every call, so injecting the same instance twice may assign a
    // different value the second time, depending on the provider.
    PracticeRepository_MembersInjector.injectUserStatusRepository(instance, userStatusRepositoryProvider.get());
  }
}
