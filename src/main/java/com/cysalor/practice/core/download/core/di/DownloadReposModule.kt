/*
 * Binds the OpenPracticeRepository interface to OpenPracticeRepositoryImpl, which Dagger builds
 * through its empty @Inject constructor; @Singleton gives one shared instance per component.
 */
package com.cysalor.practice.core.download.core.di

import com.cysalor.practice.core.download.core.data.repository.OpenPracticeRepositoryImpl
import com.cysalor.practice.core.download.core.domain.repository.OpenPracticeRepository

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

@Module
abstract class DownloadReposModule {


    @Binds
    @Singleton
    internal abstract fun bindOpenPracticeRepository(repository: OpenPracticeRepositoryImpl):
            OpenPracticeRepository


}
