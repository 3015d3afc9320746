/*
 * Provides ExamFlowNavigator instances, which need no dependencies, so a single shared factory is
 * enough.
 */
package com.cysalor.practice.modules.questions_practice.exams.core.presentation.navigation;

import dagger.internal.Factory;

public final class ExamFlowNavigator_Factory implements Factory<ExamFlowNavigator> {
  @Override
  public ExamFlowNavigator get() {
    return newInstance();
  }

  public static ExamFlowNavigator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ExamFlowNavigator newInstance() {
    return new ExamFlowNavigator();
  }

  /**
   * Holder class delays creating the shared factory until create first reads INSTANCE, and class
   * initialization makes that happen once.
   */
  private static final class InstanceHolder {
    private static final ExamFlowNavigator_Factory INSTANCE = new ExamFlowNavigator_Factory();
  }
}
