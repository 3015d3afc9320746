/*
 * Creates AnalyticsRepositoryImpl for Dagger from a provider of a set of IAnalytics
 * implementations. get() resolves the set and passes it whole to newInstance, which calls the
 * constructor.
 */
package com.cysalor.practice.core.analytics.logging.data.repo;

import com.cysalor.practice.core.analytics.logging.base.IAnalytics;

import dagger.internal.Factory;

import java.util.Set;

import javax.inject.Provider;

public final class AnalyticsRepositoryImpl_Factory implements Factory<AnalyticsRepositoryImpl> {
  /**
   * The wildcard type accepts a set of any IAnalytics subtype, and an empty set still yields a
   * repository here.
   */
  private final Provider<Set<? extends IAnalytics>> analyticsProvider;

  public AnalyticsRepositoryImpl_Factory(Provider<Set<? extends IAnalytics>> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public AnalyticsRepositoryImpl get() {
    return newInstance(analyticsProvider.get());
  }

  public static AnalyticsRepositoryImpl_Factory create(
      Provider<Set<? extends IAnalytics>> analyticsProvider) {
    return new AnalyticsRepositoryImpl_Factory(analyticsProvider);
  }

  public static AnalyticsRepositoryImpl newInstance(Set<? extends IAnalytics> analytics) {
    return new AnalyticsRepositoryImpl(analytics);
  }
}
