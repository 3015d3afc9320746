/*
 * Provides QuestionsBoxesAdapter instances through one shared factory that has no dependencies.
 * Every get returns a new adapter rather than reusing one.
 */
package com.cysalor.practice.modules.questions_practice.exams.core.presentation.view;

import dagger.internal.Factory;

public final class QuestionsBoxesAdapter_Factory implements Factory<QuestionsBoxesAdapter> {
  @Override
  public QuestionsBoxesAdapter get() {
    return newInstance();
  }

  public static QuestionsBoxesAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static QuestionsBoxesAdapter newInstance() {
    return new QuestionsBoxesAdapter();
  }

  /**
   * Created lazily on the first create call, exactly once, by class initialization.
   */
  private static final class InstanceHolder {
    private static final QuestionsBoxesAdapter_Factory INSTANCE = new QuestionsBoxesAdapter_Factory();
  }
}
