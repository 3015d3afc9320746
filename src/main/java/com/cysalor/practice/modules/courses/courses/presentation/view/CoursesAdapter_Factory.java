/*
 * Dagger factory for CoursesAdapter, which needs no dependencies: get() constructs a new adapter
 * on every call, and create() returns a single shared factory.
 */
package com.cysalor.practice.modules.courses.courses.presentation.view;

import dagger.internal.Factory;

public final class CoursesAdapter_Factory implements Factory<CoursesAdapter> {
  @Override
  public CoursesAdapter get() {
    return newInstance();
  }

  public static CoursesAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoursesAdapter newInstance() {
    return new CoursesAdapter();
  }

  /**
   * Built once, lazily, when this class is initialised.
   */
  private static final class InstanceHolder {
    private static final CoursesAdapter_Factory INSTANCE = new CoursesAdapter_Factory();
  }
}
