/*
 * Provides the user-configuration navigation coordinator and the profile repository by building
 * them directly instead of binding them. Both providers are singleton-scoped, so every consumer in
 * the component shares one coordinator wrapping the injected navigator and one repository over the
 * local profile source.
 */
package com.cysalor.user_configuration.di

import com.cysalor.core.base.presentation.view.NavigationCoordinator
import com.cysalor.user_configuration.data.repository.UserProfileConfigurationsRepositoryImpl
import com.cysalor.user_configuration.data.source.ConfigurationsProfileLocalSource
import com.cysalor.user_configuration.domain.repository.UserProfileConfigurationsRepository
import com.cysalor.user_configuration.presentation.navigation.UserConfigurationFlowNavigator
import com.cysalor.user_configuration.presentation.navigation.UserConfigurationNavigationCoordinator
import com.cysalor.user_configuration.presentation.navigation.UserConfigurationNavigatorEvents
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class UserSettingsNavigationModule {

    /**
     * The return type is the parameterized NavigationCoordinator, so injection sites must request
     * exactly NavigationCoordinator<UserConfigurationNavigatorEvents>.
     */
    @Singleton
    @Provides
    fun provideUserNavigationCoordinator(navigator: UserConfigurationFlowNavigator): NavigationCoordinator<UserConfigurationNavigatorEvents> {
        return UserConfigurationNavigationCoordinator(navigator)
    }

    @Singleton
    @Provides
    fun providesUserProfileConfigurationsRepository(
        configurationsProfileLocalSource: ConfigurationsProfileLocalSource
    ): UserProfileConfigurationsRepository =
        UserProfileConfigurationsRepositoryImpl(configurationsProfileLocalSource)
}
