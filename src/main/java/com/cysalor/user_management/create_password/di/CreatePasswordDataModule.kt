/*
 * Dagger module that binds CreatePasswordRepositoryImpl to CreatePasswordRepository, so any
 * injection of the interface receives the implementation built by its @Inject constructor.
 */
package com.cysalor.user_management.create_password.di

import com.cysalor.user_management.create_password.data.repository.CreatePasswordRepositoryImpl
import com.cysalor.user_management.create_password.domain.CreatePasswordRepository
import dagger.Binds
import dagger.Module

@Module
abstract class CreatePasswordDataModule {

    @Binds
    internal abstract fun bindCreatePasswordRepository(impl: CreatePasswordRepositoryImpl): CreatePasswordRepository
}
