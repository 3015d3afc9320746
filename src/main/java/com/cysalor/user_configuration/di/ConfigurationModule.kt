/*
 * Binds ConfigurationsRepository to ConfigurationsRepositoryImpl, so injecting the interface
 * yields that implementation, which Dagger builds on its own.
 */
package com.cysalor.user_configuration.di

import com.cysalor.user_configuration.data.repository.ConfigurationsRepositoryImpl
import com.cysalor.user_configuration.domain.repository.ConfigurationsRepository
import dagger.Binds
import dagger.Module

@Module
abstract class ConfigurationModule {

    @Binds
    abstract fun bindConfigurationsRepository(
        impl: ConfigurationsRepositoryImpl
    ): ConfigurationsRepository
}
