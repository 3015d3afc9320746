/*
 * Builds GoogleAnalyticsRepositoryImpl objects for Dagger from three providers: shared
 * preferences, the Application and a coroutine dispatcher. create and the public constructor only
 * store the providers and do not resolve them. get() pulls one value from each provider per call
 * and passes them to newInstance, which only calls the constructor.
 */
package com.cysalor.practice.core.analytics.google_referrer.data.repository;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GoogleAnalyticsRepositoryImpl_Factory implements Factory<GoogleAnalyticsRepositoryImpl> {
  private final Provider<SharedPreferences> sharedPrefProvider;

  private final Provider<Application> contextProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public GoogleAnalyticsRepositoryImpl_Factory(Provider<SharedPreferences> sharedPrefProvider,
      Provider<Application> contextProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    this.sharedPrefProvider = sharedPrefProvider;
    this.contextProvider = contextProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GoogleAnalyticsRepositoryImpl get() {
    // Providers are read in the constructor's parameter order, and each call builds a new
    // repository because nothing here caches the result.
    return newInstance(sharedPrefProvider.get(), contextProvider.get(), dispatcherProvider.get());
  }

  public static GoogleAnalyticsRepositoryImpl_Factory create(
      Provider<SharedPreferences> sharedPrefProvider, Provider<Application> contextProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GoogleAnalyticsRepositoryImpl_Factory(sharedPrefProvider, contextProvider, dispatcherProvider);
  }

  /**
   * Static path for callers that already hold the three values and need no providers.
   */
  public static GoogleAnalyticsRepositoryImpl newInstance(SharedPreferences sharedPref,
      Application context, CoroutineDispatcher dispatcher) {
    return new GoogleAnalyticsRepositoryImpl(sharedPref, context, dispatcher);
  }
}
