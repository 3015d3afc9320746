/*
 * Supplies the user management endpoint contract, built around the @ApiAuth network client.
 */
package com.cysalor.practice.modules.user.management.di

import com.cysalor.networkmanager.core.NAAuthNetwork
import com.cysalor.practice.core.di.ApiAuth
import com.cysalor.practice.modules.user.management.contract.UserManagementEndPointContractImpl
import com.cysalor.user_management.core.contract.UserManagementEndPointContract

import dagger.Provides
import dagger.Module

import javax.inject.Singleton

@Module
class UserManagementEndPointContractModule {
    @Provides
    @Singleton
    fun provideUserManagementEndPointContract(@ApiAuth authScope: NAAuthNetwork): UserManagementEndPointContract =
        UserManagementEndPointContractImpl(authScope)
}
