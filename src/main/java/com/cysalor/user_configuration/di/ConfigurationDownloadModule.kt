/*
 * Tells Dagger to supply DownloadConfigurationsRepositoryImpl wherever
 * DownloadConfigurationsRepository is injected; a @Binds method runs no code, so Dagger must be
 * able to build the implementation itself.
 */
package com.cysalor.user_configuration.di

import com.cysalor.user_configuration.data.repository.DownloadConfigurationsRepositoryImpl
import com.cysalor.user_configuration.domain.repository.DownloadConfigurationsRepository
import dagger.Binds
import dagger.Module

@Module
abstract class ConfigurationDownloadModule {

    @Binds
    abstract fun bindDownloadConfigurationsRepository(
        impl: DownloadConfigurationsRepositoryImpl
    ): DownloadConfigurationsRepository
}
