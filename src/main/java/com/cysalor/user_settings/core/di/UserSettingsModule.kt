/*
 * A Dagger module that provides the settings navigation coordinator.
 */
package com.cysalor.user_settings.core.di

import com.cysalor.core.base.presentation.view.NavigationCoordinator
import com.cysalor.user_settings.core.presentation.navigation.UserSettingsFlowNavigator
import com.cysalor.user_settings.core.presentation.navigation.UserSettingsNavigationCoordinator
import com.cysalor.user_settings.core.presentation.navigation.UserSettingsNavigatorEvents
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class UserSettingsModule {

    @Provides
    @Singleton
    fun provideUserNavigationCoordinator(navigator: UserSettingsFlowNavigator) =
        UserSettingsNavigationCoordinator(navigator) as NavigationCoordinator<UserSettingsNavigatorEvents>
}
