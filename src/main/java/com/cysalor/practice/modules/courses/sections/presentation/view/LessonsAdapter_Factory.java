/*
 * Creates LessonsAdapter objects, which need no dependencies; every get() builds a new adapter.
 */
package com.cysalor.practice.modules.courses.sections.presentation.view;

import dagger.internal.Factory;

public final class LessonsAdapter_Factory implements Factory<LessonsAdapter> {
  @Override
  public LessonsAdapter get() {
    return newInstance();
  }

  public static LessonsAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LessonsAdapter newInstance() {
    return new LessonsAdapter();
  }

  /**
   * The JVM initialises this holder on first use, so the shared factory is built lazily and only
   * once.
   */
  private static final class InstanceHolder {
    private static final LessonsAdapter_Factory INSTANCE = new LessonsAdapter_Factory();
  }
}
