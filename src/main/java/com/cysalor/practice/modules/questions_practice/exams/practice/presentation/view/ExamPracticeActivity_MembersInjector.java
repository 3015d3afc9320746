/*
 * Fills an ExamPracticeActivity's navigation coordinator and boxes adapter from two providers held
 * since construction. injectMembers pulls one value from each provider and hands it to the
 * matching static setter, which writes the activity field directly, so those fields must stay
 * visible to this package.
 */
package com.cysalor.practice.modules.questions_practice.exams.practice.presentation.view;

import com.cysalor.core.base.presentation.view.NavigationCoordinator;
import com.cysalor.practice.modules.questions_practice.exams.core.presentation.navigation.ExamNavigationEvents;
import com.cysalor.practice.modules.questions_practice.exams.core.presentation.view.QuestionsBoxesAdapter;

import dagger.MembersInjector;

public final class ExamPracticeActivity_MembersInjector implements MembersInjector<ExamPracticeActivity> {
  /**
   * Source of the coordinator for exam navigation events; it is queried again on every
   * injectMembers call.
   */
  private final javax.inject.Provider<NavigationCoordinator<ExamNavigationEvents>> examFlowCoordinatorProvider;

  private final javax.inject.Provider<QuestionsBoxesAdapter> questionsBoxesAdapterProvider;

  public ExamPracticeActivity_MembersInjector(
      javax.inject.Provider<NavigationCoordinator<ExamNavigationEvents>> examFlowCoordinatorProvider,
      javax.inject.Provider<QuestionsBoxesAdapter> questionsBoxesAdapterProvider) {
    this.examFlowCoordinatorProvider = examFlowCoordinatorProvider;
    this.questionsBoxesAdapterProvider = questionsBoxesAdapterProvider;
  }

  /**
   * Static entry point equivalent to the constructor, returning the injector behind the
   * MembersInjector interface.
   */
  public static MembersInjector<ExamPracticeActivity> create(
      javax.inject.Provider<NavigationCoordinator<ExamNavigationEvents>> examFlowCoordinatorProvider,
      javax.inject.Provider<QuestionsBoxesAdapter> questionsBoxesAdapterProvider) {
    return new ExamPracticeActivity_MembersInjector(examFlowCoordinatorProvider, questionsBoxesAdapterProvider);
  }

  @Override
  public void injectMembers(ExamPracticeActivity instance) {
    // The coordinator is assigned before the adapter, and each provider is queried once per
    // injected instance.
    injectExamFlowCoordinator(instance, examFlowCoordinatorProvider.get());
    injectQuestionsBoxesAdapter(instance, questionsBoxesAdapterProvider.get());
  }

  public static void injectExamFlowCoordinator(ExamPracticeActivity instance,
      NavigationCoordinator<ExamNavigationEvents> examFlowCoordinator) {
    instance.examFlowCoordinator = examFlowCoordinator;
  }

  /**
   * Usable on its own to place a given adapter without going through a provider.
   */
  public static void injectQuestionsBoxesAdapter(ExamPracticeActivity instance,
      QuestionsBoxesAdapter questionsBoxesAdapter) {
    instance.questionsBoxesAdapter = questionsBoxesAdapter;
  }
}
