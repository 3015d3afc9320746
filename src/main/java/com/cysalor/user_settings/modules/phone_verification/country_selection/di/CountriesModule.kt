/*
 * A Dagger module that binds CountriesRepositoryImpl to CountriesRepository, so anything that
 * injects the interface, such as GetCountriesUseCase, gets the implementation.
 */
package com.cysalor.user_settings.modules.phone_verification.country_selection.di

import com.cysalor.user_settings.modules.phone_verification.country_selection.data.repository.CountriesRepositoryImpl
import com.cysalor.user_settings.modules.phone_verification.country_selection.domain.repository.CountriesRepository
import dagger.Binds
import dagger.Module

@Module
abstract class CountriesModule {
    @Binds
    abstract fun bindCountriesRepository(
        impl: CountriesRepositoryImpl
    ): CountriesRepository
}
