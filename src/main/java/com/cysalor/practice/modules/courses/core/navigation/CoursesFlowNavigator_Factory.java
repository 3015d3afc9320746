/*
 * Dagger factory that builds CoursesFlowNavigator with its no-argument constructor; get() makes a
 * fresh navigator on every call, while create() hands out one shared factory.
 */
package com.cysalor.practice.modules.courses.core.navigation;

import dagger.internal.Factory;

public final class CoursesFlowNavigator_Factory implements Factory<CoursesFlowNavigator> {
  @Override
  public CoursesFlowNavigator get() {
    return newInstance();
  }

  public static CoursesFlowNavigator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoursesFlowNavigator newInstance() {
    return new CoursesFlowNavigator();
  }

  /**
   * The shared factory is created on the first create() call, when this class is initialised.
   */
  private static final class InstanceHolder {
    private static final CoursesFlowNavigator_Factory INSTANCE = new CoursesFlowNavigator_Factory();
  }
}
