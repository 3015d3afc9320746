/*
 * Binds the background ThreadExecutor to JobExecutor and the PostExecutionThread to UIThread. Each
 * is a single instance per component, so every consumer, such as the root flow coordinator, shares
 * the same pair.
 */
package com.cysalor.practice.core.di

import com.cysalor.rx.data.executors.PostExecutionThread
import com.cysalor.rx.data.executors.ThreadExecutor
import com.cysalor.rx.presentation.executors.JobExecutor
import com.cysalor.rx.presentation.executors.UIThread
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class ExecutorsModule{

    @Provides
    @Singleton
    fun provideExecutor(): ThreadExecutor {
        return JobExecutor()
    }

    @Provides
    @Singleton
    fun providePostExecutionThread(): PostExecutionThread {
        return UIThread()
    }
}
