/*
 * Provides the navigation coordinator for user-management events. The coordinator wraps the
 * injected UserManagementFlowNavigator.
 */
package com.cysalor.user_management.core.di

import com.cysalor.core.base.presentation.view.NavigationCoordinator
import com.cysalor.user_management.core.presentation.navigation.UserManagementFlowNavigator
import com.cysalor.user_management.core.presentation.navigation.UserManagementNavigationCoordinator
import com.cysalor.user_management.core.presentation.navigation.UserManagementNavigatorEvents
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class UserManagementNavigationModule {

    @Provides
    @Singleton
    fun provideUserManagementNavigationCoordinator(navigator: UserManagementFlowNavigator): NavigationCoordinator<UserManagementNavigatorEvents> =
        UserManagementNavigationCoordinator(
            navigator
        )
}
