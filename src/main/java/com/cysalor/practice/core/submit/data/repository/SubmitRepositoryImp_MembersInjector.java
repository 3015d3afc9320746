/*
 * Supplies the UserStatusRepository to a SubmitRepositoryImp that already exists, such as one
 * built by SubmitRepositoryImp_Factory.newInstance, which sets only constructor arguments.
 */
package com.cysalor.practice.core.submit.data.repository;

import com.cysalor.practice.base.data.repository.PracticeRepository_MembersInjector;
import com.cysalor.practice.modules.user.user_status.domain.repository.UserStatusRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubmitRepositoryImp_MembersInjector implements MembersInjector<SubmitRepositoryImp> {
  private final Provider<UserStatusRepository> userStatusRepositoryProvider;

  public SubmitRepositoryImp_MembersInjector(
      Provider<UserStatusRepository> userStatusRepositoryProvider) {
    this.userStatusRepositoryProvider = userStatusRepositoryProvider;
  }

  public static MembersInjector<SubmitRepositoryImp> create(
      Provider<UserStatusRepository> userStatusRepositoryProvider) {
    return new SubmitRepositoryImp_MembersInjector(userStatusRepositoryProvider);
  }

  /**
   * Reads the provider once per call and delegates to PracticeRepository_MembersInjector, the same
   * step SubmitRepositoryImp_Factory.get() performs after construction.
   */
  @Override
  public void injectMembers(SubmitRepositoryImp instance) {
    PracticeRepository_MembersInjector.injectUserStatusRepository(instance, userStatusRepositoryProvider.get());
  }
}
