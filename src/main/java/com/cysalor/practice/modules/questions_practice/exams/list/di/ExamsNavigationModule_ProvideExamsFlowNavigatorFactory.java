/*
 * Supplies the exam-flow NavigationCoordinator by passing an ExamFlowNavigator from its provider
 * to a method on an ExamsNavigationModule instance. That module instance is kept for the factory's
 * whole life and used by every get() call. The navigator is fetched again on each call.
 */
package com.cysalor.practice.modules.questions_practice.exams.list.di;

import com.cysalor.core.base.presentation.view.NavigationCoordinator;
import com.cysalor.practice.modules.questions_practice.exams.core.presentation.navigation.ExamFlowNavigator;
import com.cysalor.practice.modules.questions_practice.exams.core.presentation.navigation.ExamNavigationEvents;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExamsNavigationModule_ProvideExamsFlowNavigatorFactory implements Factory<NavigationCoordinator<ExamNavigationEvents>> {
  private final ExamsNavigationModule module;

  private final Provider<ExamFlowNavigator> navigatorProvider;

  public ExamsNavigationModule_ProvideExamsFlowNavigatorFactory(ExamsNavigationModule module,
      Provider<ExamFlowNavigator> navigatorProvider) {
    this.module = module;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public NavigationCoordinator<ExamNavigationEvents> get() {
    // The module is used as the receiver of the call rather than fetched from a provider, so a
    // null module fails here with a NullPointerException.
    return provideExamsFlowNavigator(module, navigatorProvider.get());
  }

  public static ExamsNavigationModule_ProvideExamsFlowNavigatorFactory create(
      ExamsNavigationModule module, Provider<ExamFlowNavigator> navigatorProvider) {
    return new ExamsNavigationModule_ProvideExamsFlowNavigatorFactory(module, navigatorProvider);
  }

  /**
   * Dagger's checkNotNullFromProvides throws if the module method returns null, so a null
   * coordinator never reaches a caller.
   */
  public static NavigationCoordinator<ExamNavigationEvents> provideExamsFlowNavigator(
      ExamsNavigationModule instance, ExamFlowNavigator navigator) {
    return Preconditions.checkNotNullFromProvides(instance.provideExamsFlowNavigator(navigator));
  }
}
