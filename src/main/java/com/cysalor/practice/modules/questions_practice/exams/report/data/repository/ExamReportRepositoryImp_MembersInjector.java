/*
 * Sets the user-status repository on an existing ExamReportRepositoryImp by delegating to
 * PracticeRepository_MembersInjector, the same step ExamReportRepositoryImp_Factory.get() performs
 * after construction. create returns it as a MembersInjector.
 */
package com.cysalor.practice.modules.questions_practice.exams.report.data.repository;

import com.cysalor.practice.base.data.repository.PracticeRepository_MembersInjector;
import com.cysalor.practice.modules.user.user_status.domain.repository.UserStatusRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExamReportRepositoryImp_MembersInjector implements MembersInjector<ExamReportRepositoryImp> {
  private final Provider<UserStatusRepository> userStatusRepositoryProvider;

  public ExamReportRepositoryImp_MembersInjector(
      Provider<UserStatusRepository> userStatusRepositoryProvider) {
    this.userStatusRepositoryProvider = userStatusRepositoryProvider;
  }

  public static MembersInjector<ExamReportRepositoryImp> create(
      Provider<UserStatusRepository> userStatusRepositoryProvider) {
    return new ExamReportRepositoryImp_MembersInjector(userStatusRepositoryProvider);
  }

  @Override
  public void injectMembers(ExamReportRepositoryImp instance) {
    // Fetches a value from the provider on every call and writes it into the given instance.
    PracticeRepository_MembersInjector.injectUserStatusRepository(instance, userStatusRepositoryProvider.get());
  }
}
