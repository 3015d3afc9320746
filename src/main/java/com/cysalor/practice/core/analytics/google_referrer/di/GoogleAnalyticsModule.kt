/*
 * Dagger module that binds GoogleAnalyticsRepositoryImpl as the GoogleAnalyticsRepository
 * implementation, so injecting the interface supplies the impl with its injected preferences,
 * Application and dispatcher.
 */
package com.cysalor.practice.core.analytics.google_referrer.di

import com.cysalor.practice.core.analytics.google_referrer.data.repository.GoogleAnalyticsRepositoryImpl
import com.cysalor.practice.core.analytics.google_referrer.domain.repository.GoogleAnalyticsRepository

import dagger.Binds
import dagger.Module

@Module
abstract class GoogleAnalyticsModule {
    @Binds
    internal abstract fun contributeGoogleAnalyticsRepositoryBindings(abstractRepository: GoogleAnalyticsRepositoryImpl): GoogleAnalyticsRepository
}
