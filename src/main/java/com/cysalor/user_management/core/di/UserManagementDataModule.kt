/*
 * Dagger module binding UserManagementDataRepository to UserManagementDataRepositoryImpl, so
 * injecting the interface yields the implementation.
 */
package com.cysalor.user_management.core.di

import com.cysalor.user_management.core.data.repository.UserManagementDataRepositoryImpl
import com.cysalor.user_management.core.domain.repository.UserManagementDataRepository
import dagger.Binds
import dagger.Module

@Module
internal abstract class UserManagementDataModule {

    @Binds
    internal abstract fun bindUserManagementDataRepository(impl: UserManagementDataRepositoryImpl): UserManagementDataRepository
}
