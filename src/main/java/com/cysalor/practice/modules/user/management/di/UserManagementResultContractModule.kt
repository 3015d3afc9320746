/*
 * Supplies the user management result contract with the current activity and the navigation
 * coordinator.
 */
package com.cysalor.practice.modules.user.management.di

import android.content.Context
import dagger.hilt.android.qualifiers.ActivityContext

import com.cysalor.core.base.presentation.view.NavigationCoordinator
import com.cysalor.practice.core.navigation.PracticeNavigationEvents
import com.cysalor.practice.modules.user.management.contract.UserManagementResultContractImpl
import com.cysalor.user_management.core.contract.UserManagementResultContract

import dagger.Provides
import dagger.Module

@Module
class UserManagementResultContractModule {
    @Provides
    fun provideUserManagementResultContract(
        @ActivityContext context: Context,
        coordinator: NavigationCoordinator<PracticeNavigationEvents>
    ): UserManagementResultContract =
        UserManagementResultContractImpl(context, coordinator)
}
