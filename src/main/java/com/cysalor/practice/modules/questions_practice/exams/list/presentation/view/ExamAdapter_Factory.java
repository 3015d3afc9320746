/*
 * Makes ExamAdapter objects with the no-argument constructor. create always returns one shared
 * factory kept in a lazily loaded holder class, but each get() still builds a new adapter.
 */
package com.cysalor.practice.modules.questions_practice.exams.list.presentation.view;

import dagger.internal.Factory;

public final class ExamAdapter_Factory implements Factory<ExamAdapter> {
  @Override
  public ExamAdapter get() {
    return newInstance();
  }

  public static ExamAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ExamAdapter newInstance() {
    return new ExamAdapter();
  }

  private static final class InstanceHolder {
    private static final ExamAdapter_Factory INSTANCE = new ExamAdapter_Factory();
  }
}
