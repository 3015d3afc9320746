/*
 * Performs member injection on a ProfileRepositoryImpl that already exists. Each injectMembers
 * call fetches a user-status repository from the provider and hands the assignment to
 * PracticeRepository_MembersInjector. ProfileRepositoryImpl_Factory.get uses the same path right
 * after construction.
 */
package com.cysalor.practice.modules.user.profile.data.repository;

import com.cysalor.practice.base.data.repository.PracticeRepository_MembersInjector;
import com.cysalor.practice.modules.user.user_status.domain.repository.UserStatusRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileRepositoryImpl_MembersInjector implements MembersInjector<ProfileRepositoryImpl> {
  private final Provider<UserStatusRepository> userStatusRepositoryProvider;

  public ProfileRepositoryImpl_MembersInjector(
      Provider<UserStatusRepository> userStatusRepositoryProvider) {
    this.userStatusRepositoryProvider = userStatusRepositoryProvider;
  }

  /**
   * Returns the MembersInjector interface type, so callers do not depend on this concrete class.
   */
  public static MembersInjector<ProfileRepositoryImpl> create(
      Provider<UserStatusRepository> userStatusRepositoryProvider) {
    return new ProfileRepositoryImpl_MembersInjector(userStatusRepositoryProvider);
  }

  @Override
  public void injectMembers(ProfileRepositoryImpl instance) {
    PracticeRepository_MembersInjector.injectUserStatusRepository(instance, userStatusRepositoryProvider.get());
  }
}
