package com.cysalor.practice.modules.user.settings.di

import com.cysalor.practice.modules.user.settings.contract.language.UserSettingsLanguageContractImpl
import com.cysalor.practice.modules.user.settings.contract.management.UserSettingsContractImpl
import com.cysalor.practice.modules.user.settings.contract.management.UserSettingsEndPointContractImpl
import com.cysalor.user_settings.core.contract.end_point.UserSettingsEndPointContract
import com.cysalor.user_settings.core.contract.language.UserSettingsLanguageContract
import com.cysalor.user_settings.core.contract.managament.UserSettingsContract

import dagger.Binds
import dagger.Module

/**
 * Dagger module that provides presentation-related implementations for the user settings feature.
 *
 * This module binds various contract interfaces to their concrete implementations.
 *
 * Bound contracts include:
 * - [UserSettingsContract]
 * - [UserSettingsEndPointContract]
 * - [UserSettingsLanguageContract]
 */
@Module
abstract class UserSettingsPresentationModule {

    /**
     * Binds [UserSettingsContract] to [UserSettingsContractImpl].
     */
    @Binds
    internal abstract fun bindUserSettingsContract(
        impl: UserSettingsContractImpl
    ): UserSettingsContract

    /**
     * Binds [UserSettingsEndPointContract] to [UserSettingsEndPointContractImpl].
     */
    @Binds
    internal abstract fun bindUserSettingsEndPointContract(
        impl: UserSettingsEndPointContractImpl
    ): UserSettingsEndPointContract

    /**
     * Binds [UserSettingsLanguageContract] to [UserSettingsLanguageContractImpl].
     */
    @Binds
    internal abstract fun bindUserSettingsLanguageContract(
        impl: UserSettingsLanguageContractImpl
    ): UserSettingsLanguageContract
}
