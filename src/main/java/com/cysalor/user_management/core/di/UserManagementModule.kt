/*
 * Dagger module binding UserManagementRepository to UserManagementRepositoryImpl, so requests for
 * the interface receive the implementation.
 */
package com.cysalor.user_management.core.di

import com.cysalor.user_management.core.data.repository.UserManagementRepositoryImpl
import com.cysalor.user_management.core.domain.repository.UserManagementRepository
import dagger.Binds
import dagger.Module

@Module
internal abstract class UserManagementModule {

    @Binds
    internal abstract fun bindUserManagementRepository(impl: UserManagementRepositoryImpl): UserManagementRepository
}
