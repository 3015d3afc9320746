/*
 * Registers analytics back ends with Dagger and builds the repository from them. Each provider
 * marked @IntoSet adds one IAnalytics instance to a multibound Set<IAnalytics>, and that set is
 * passed to AnalyticsRepositoryImpl. All three bindings are @Singleton, so one repository holds
 * the same two instances.
 */
package com.cysalor.practice.core.analytics.logging.di

import android.app.Application
import com.cysalor.practice.core.analytics.logging.base.IAnalytics
import com.cysalor.practice.core.analytics.logging.base.IAnalyticsRepo
import com.cysalor.practice.core.analytics.logging.data.repo.AnalyticsRepositoryImpl
import com.cysalor.practice.core.analytics.logging.data.source.AppsFlyerIAnalytics
import com.cysalor.practice.core.analytics.logging.data.source.FirebaseIAnalytics
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import javax.inject.Singleton

@Module
class AnalyticsModule {

    @Provides
    @IntoSet
    @Singleton
    fun provideAppsFlyerIAnalytics(application: Application) : IAnalytics{
        return AppsFlyerIAnalytics(application)
    }

    @Provides
    @IntoSet
    @Singleton
    fun provideFirebaseIAnalytics() : IAnalytics{
        return FirebaseIAnalytics()
    }

    @Provides
    @Singleton
    fun provideAnalyticsRepository(analytics: Set<@JvmSuppressWildcards IAnalytics>) : IAnalyticsRepo{
        return AnalyticsRepositoryImpl(analytics)
    }
}
