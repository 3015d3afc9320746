/*
 * Binds executor and scheduler singletons for Dagger. It provides two separately named
 * SingleExecutor instances, an unqualified JobExecutor as the default ThreadExecutor, and a
 * UIThread as the PostExecutionThread.
 */
package com.cysalor.rx.di

import com.cysalor.rx.data.executors.PostExecutionThread
import com.cysalor.rx.data.executors.SingleExecutor
import com.cysalor.rx.data.executors.ThreadExecutor
import com.cysalor.rx.presentation.executors.JobExecutor
import com.cysalor.rx.presentation.executors.UIThread

import dagger.Module
import dagger.Provides

import javax.inject.Named
import javax.inject.Singleton

@Module
class ExecutorsModule {
    @Provides
    @Singleton
    @Named("SingleExecutor")
    fun provideSingleExecutor(): ThreadExecutor = SingleExecutor()

    /**
     * Creates its own singleton instance of the same class as the provider above, so injecting by
     * this name never yields that provider's instance.
     */
    @Provides
    @Singleton
    @Named("ReducerExecutor")
    fun provideReducerExecutor(): ThreadExecutor = SingleExecutor()

    /**
     * Unqualified ThreadExecutor injections receive this binding, not either named one.
     */
    @Provides
    @Singleton
    fun provideExecutor(): ThreadExecutor = JobExecutor()

    @Provides
    @Singleton
    fun providePostExecutionThread(): PostExecutionThread = UIThread()

}
