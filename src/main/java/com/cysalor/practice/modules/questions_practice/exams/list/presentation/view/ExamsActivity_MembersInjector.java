/*
 * Fills the examAdapter and examCoordinator fields of an ExamsActivity from two providers.
 * injectMembers sets the adapter first and then the coordinator, fetching each from its provider
 * at that moment. The static inject methods let a caller set one field with a value it already
 * has. The activity's fields are written directly, so they must stay reachable from this package.
 */
package com.cysalor.practice.modules.questions_practice.exams.list.presentation.view;

import com.cysalor.core.base.presentation.view.NavigationCoordinator;
import com.cysalor.practice.modules.questions_practice.exams.core.presentation.navigation.ExamNavigationEvents;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExamsActivity_MembersInjector implements MembersInjector<ExamsActivity> {
  private final Provider<ExamAdapter> examAdapterProvider;

  private final Provider<NavigationCoordinator<ExamNavigationEvents>> examCoordinatorProvider;

  public ExamsActivity_MembersInjector(Provider<ExamAdapter> examAdapterProvider,
      Provider<NavigationCoordinator<ExamNavigationEvents>> examCoordinatorProvider) {
    this.examAdapterProvider = examAdapterProvider;
    this.examCoordinatorProvider = examCoordinatorProvider;
  }

  public static MembersInjector<ExamsActivity> create(Provider<ExamAdapter> examAdapterProvider,
      Provider<NavigationCoordinator<ExamNavigationEvents>> examCoordinatorProvider) {
    return new ExamsActivity_MembersInjector(examAdapterProvider, examCoordinatorProvider);
  }

  @Override
  public void injectMembers(ExamsActivity instance) {
    // Nothing is returned and the activity is changed in place, so this must run before the
    // activity reads either field.
    injectExamAdapter(instance, examAdapterProvider.get());
    injectExamCoordinator(instance, examCoordinatorProvider.get());
  }

  public static void injectExamAdapter(ExamsActivity instance, ExamAdapter examAdapter) {
    instance.examAdapter = examAdapter;
  }

  public static void injectExamCoordinator(ExamsActivity instance,
      NavigationCoordinator<ExamNavigationEvents> examCoordinator) {
    instance.examCoordinator = examCoordinator;
  }
}
