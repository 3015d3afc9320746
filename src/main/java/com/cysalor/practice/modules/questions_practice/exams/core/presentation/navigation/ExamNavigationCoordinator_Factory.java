/*
 * Builds ExamNavigationCoordinator objects around an ExamFlowNavigator taken from a Provider.
 */
package com.cysalor.practice.modules.questions_practice.exams.core.presentation.navigation;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExamNavigationCoordinator_Factory implements Factory<ExamNavigationCoordinator> {
  private final Provider<ExamFlowNavigator> navigatorProvider;

  public ExamNavigationCoordinator_Factory(Provider<ExamFlowNavigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public ExamNavigationCoordinator get() {
    // Each call asks the provider for a navigator. Whether coordinators share one navigator
    // depends on that provider, since ExamFlowNavigator_Factory itself returns a new navigator on
    // every get.
    return newInstance(navigatorProvider.get());
  }

  public static ExamNavigationCoordinator_Factory create(
      Provider<ExamFlowNavigator> navigatorProvider) {
    return new ExamNavigationCoordinator_Factory(navigatorProvider);
  }

  public static ExamNavigationCoordinator newInstance(ExamFlowNavigator navigator) {
    return new ExamNavigationCoordinator(navigator);
  }
}
