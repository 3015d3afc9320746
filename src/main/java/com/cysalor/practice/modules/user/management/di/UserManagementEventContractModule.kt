/*
 * Supplies the user management event contract and wires in the app analytics repository.
 */
package com.cysalor.practice.modules.user.management.di

import com.cysalor.practice.core.analytics.logging.base.IAnalyticsRepo
import com.cysalor.practice.modules.user.management.contract.UserManagementEventContractImpl
import com.cysalor.user_management.core.contract.UserManagementEventContract

import dagger.Provides
import dagger.Module

@Module
class UserManagementEventContractModule {
    /**
     * Unscoped, so each request gets a new impl, though every one of them forwards to the
     * IAnalyticsRepo that Dagger provides.
     */
    @Provides
    fun provideUserManagementEventContractImpl(
        iAnalyticsRepo: IAnalyticsRepo
    ): UserManagementEventContract =
        UserManagementEventContractImpl(iAnalyticsRepo)
}
