/*
 * Dagger module that binds FawryFormRepositoryImpl to the FawryFormRepository interface, so
 * injecting the interface gives the implementation without a provider method.
 */
package com.cysalor.npayment.fawry.form.di

import com.cysalor.npayment.fawry.form.data.repository.FawryFormRepositoryImpl
import com.cysalor.npayment.fawry.form.domain.repository.FawryFormRepository
import dagger.Binds
import dagger.Module

@Module
abstract class FawryFormModule {
    @Binds
    internal abstract fun bindFawryFormRepository(impl: FawryFormRepositoryImpl): FawryFormRepository
}
