/*
 * Fills the two injectable fields of ExamReportActivity: a navigation coordinator for exam
 * navigation events and a QuestionsBoxesAdapter. injectMembers takes one value from each provider
 * and writes it through the static helpers. Those helpers assign the activity's fields directly,
 * so the fields must stay visible from this package and must not become private.
 */
package com.cysalor.practice.modules.questions_practice.exams.report.presentation.view;

import com.cysalor.core.base.presentation.view.NavigationCoordinator;
import com.cysalor.practice.modules.questions_practice.exams.core.presentation.navigation.ExamNavigationEvents;
import com.cysalor.practice.modules.questions_practice.exams.core.presentation.view.QuestionsBoxesAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExamReportActivity_MembersInjector implements MembersInjector<ExamReportActivity> {
  private final Provider<NavigationCoordinator<ExamNavigationEvents>> examFlowCoordinatorProvider;

  private final Provider<QuestionsBoxesAdapter> questionsBoxesAdapterProvider;

  public ExamReportActivity_MembersInjector(
      Provider<NavigationCoordinator<ExamNavigationEvents>> examFlowCoordinatorProvider,
      Provider<QuestionsBoxesAdapter> questionsBoxesAdapterProvider) {
    this.examFlowCoordinatorProvider = examFlowCoordinatorProvider;
    this.questionsBoxesAdapterProvider = questionsBoxesAdapterProvider;
  }

  public static MembersInjector<ExamReportActivity> create(
      Provider<NavigationCoordinator<ExamNavigationEvents>> examFlowCoordinatorProvider,
      Provider<QuestionsBoxesAdapter> questionsBoxesAdapterProvider) {
    return new ExamReportActivity_MembersInjector(examFlowCoordinatorProvider, questionsBoxesAdapterProvider);
  }

  @Override
  public void injectMembers(ExamReportActivity instance) {
    // The coordinator is set before the adapter. Nothing here reads either field, so the order
    // only matters for provider side effects.
    injectExamFlowCoordinator(instance, examFlowCoordinatorProvider.get());
    injectQuestionsBoxesAdapter(instance, questionsBoxesAdapterProvider.get());
  }

  public static void injectExamFlowCoordinator(ExamReportActivity instance,
      NavigationCoordinator<ExamNavigationEvents> examFlowCoordinator) {
    // This is a plain field write with no null check, so a null from the caller is stored in the
    // activity unchanged.
    instance.examFlowCoordinator = examFlowCoordinator;
  }

  public static void injectQuestionsBoxesAdapter(ExamReportActivity instance,
      QuestionsBoxesAdapter questionsBoxesAdapter) {
    instance.questionsBoxesAdapter = questionsBoxesAdapter;
  }
}
