/*
 * Sets the UserStatusRepository on an ExamsRepositoryImpl that already exists. It delegates to
 * PracticeRepository_MembersInjector, so the member is filled the same way as in
 * ExamsRepositoryImpl_Factory.get.
 */
package com.cysalor.practice.modules.questions_practice.exams.list.data.repository;

import com.cysalor.practice.base.data.repository.PracticeRepository_MembersInjector;
import com.cysalor.practice.modules.user.user_status.domain.repository.UserStatusRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExamsRepositoryImpl_MembersInjector implements MembersInjector<ExamsRepositoryImpl> {
  private final Provider<UserStatusRepository> userStatusRepositoryProvider;

  public ExamsRepositoryImpl_MembersInjector(
      Provider<UserStatusRepository> userStatusRepositoryProvider) {
    this.userStatusRepositoryProvider = userStatusRepositoryProvider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface. The provider is stored, not
   * queried.
   */
  public static MembersInjector<ExamsRepositoryImpl> create(
      Provider<UserStatusRepository> userStatusRepositoryProvider) {
    return new ExamsRepositoryImpl_MembersInjector(userStatusRepositoryProvider);
  }

  @Override
  public void injectMembers(ExamsRepositoryImpl instance) {
    // Queries the provider on each call, so injecting the same instance twice may assign a
    // different repository object.
    PracticeRepository_MembersInjector.injectUserStatusRepository(instance, userStatusRepositoryProvider.get());
  }
}
