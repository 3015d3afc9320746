/*
 * Creates FirebaseIAnalytics objects, which take no dependencies. Because of that, create()
 * returns one shared factory held in a lazily loaded nested holder, while get() still builds a new
 * object per call.
 */
package com.cysalor.practice.core.analytics.logging.data.source;

import dagger.internal.Factory;

public final class FirebaseIAnalytics_Factory implements Factory<FirebaseIAnalytics> {
  @Override
  public FirebaseIAnalytics get() {
    return newInstance();
  }

  public static FirebaseIAnalytics_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FirebaseIAnalytics newInstance() {
    return new FirebaseIAnalytics();
  }

  private static final class InstanceHolder {
    private static final FirebaseIAnalytics_Factory INSTANCE = new FirebaseIAnalytics_Factory();
  }
}
