package com.cysalor.practice.modules.user.settings.di

import com.cysalor.practice.modules.user.settings.contract.management.UserSettingsResultContractImpl
import com.cysalor.user_settings.core.contract.managament.UserSettingsResultContract

import dagger.Binds
import dagger.Module

/**
 * Dagger module that provides navigation-related dependencies for the user settings feature.
 */
@Module
abstract class UserSettingsNavigationModule {

    /**
     * Binds [UserSettingsResultContract] to its implementation [UserSettingsResultContractImpl].
     */
    @Binds
    internal abstract fun bindUserSettingsResultContract(
        impl: UserSettingsResultContractImpl
    ): UserSettingsResultContract
}
