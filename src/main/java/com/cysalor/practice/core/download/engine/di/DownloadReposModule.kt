/*
 * Dagger module that binds the DownloadEngineRepository interface to DownloadEngineRepositoryImpl
 * for injection.
 */
package com.cysalor.practice.core.download.engine.di

import com.cysalor.practice.core.download.engine.data.repository.DownloadEngineRepositoryImpl
import com.cysalor.practice.core.download.engine.domain.repository.DownloadEngineRepository
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
abstract class DownloadReposModule {

    /**
     * The Singleton scope shares one repository instance with every consumer of the component.
     */
    @Binds
    @Singleton
    internal abstract fun bindDownloadEngineRepository(
        repository: DownloadEngineRepositoryImpl
    ): DownloadEngineRepository
}
