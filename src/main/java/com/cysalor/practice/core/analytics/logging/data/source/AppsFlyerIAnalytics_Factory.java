/*
 * Creates AppsFlyerIAnalytics objects for Dagger, passing in the Application taken from the stored
 * provider. get() resolves the Application on each call and delegates to newInstance, which just
 * calls the constructor.
 */
package com.cysalor.practice.core.analytics.logging.data.source;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppsFlyerIAnalytics_Factory implements Factory<AppsFlyerIAnalytics> {
  private final Provider<Application> applicationProvider;

  public AppsFlyerIAnalytics_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AppsFlyerIAnalytics get() {
    // Each call returns a new instance, and nothing is cached here.
    return newInstance(applicationProvider.get());
  }

  public static AppsFlyerIAnalytics_Factory create(Provider<Application> applicationProvider) {
    return new AppsFlyerIAnalytics_Factory(applicationProvider);
  }

  public static AppsFlyerIAnalytics newInstance(Application application) {
    return new AppsFlyerIAnalytics(application);
  }
}
