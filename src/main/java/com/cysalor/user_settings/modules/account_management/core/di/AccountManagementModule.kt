/*
 * Dagger module that binds AccountManagementRepositoryImpl to the AccountManagementRepository
 * interface, so code injecting the interface gets the implementation.
 */
package com.cysalor.user_settings.modules.account_management.core.di

import com.cysalor.user_settings.modules.account_management.core.data.repository.AccountManagementRepositoryImpl
import com.cysalor.user_settings.modules.account_management.core.domain.repository.AccountManagementRepository
import dagger.Binds
import dagger.Module

@Module
abstract class AccountManagementModule {

    @Binds internal abstract fun bindAccountManagementRepository(impl: AccountManagementRepositoryImpl): AccountManagementRepository
}
