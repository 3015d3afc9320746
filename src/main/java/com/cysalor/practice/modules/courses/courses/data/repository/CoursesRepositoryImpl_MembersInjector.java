/*
 * Dagger members injector that fills in the one member of an existing CoursesRepositoryImpl that
 * its constructor does not take, the user status repository, by delegating to
 * PracticeRepository_MembersInjector.
 */
package com.cysalor.practice.modules.courses.courses.data.repository;

import com.cysalor.practice.base.data.repository.PracticeRepository_MembersInjector;
import com.cysalor.practice.modules.user.user_status.domain.repository.UserStatusRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CoursesRepositoryImpl_MembersInjector implements MembersInjector<CoursesRepositoryImpl> {
  private final Provider<UserStatusRepository> userStatusRepositoryProvider;

  public CoursesRepositoryImpl_MembersInjector(
      Provider<UserStatusRepository> userStatusRepositoryProvider) {
    this.userStatusRepositoryProvider = userStatusRepositoryProvider;
  }

  public static MembersInjector<CoursesRepositoryImpl> create(
      Provider<UserStatusRepository> userStatusRepositoryProvider) {
    return new CoursesRepositoryImpl_MembersInjector(userStatusRepositoryProvider);
  }

  @Override
  public void injectMembers(CoursesRepositoryImpl instance) {
    // Queries the provider on every call, so injecting the same instance again assigns whatever
    // the provider returns at that time.
    PracticeRepository_MembersInjector.injectUserStatusRepository(instance, userStatusRepositoryProvider.get());
  }
}
