/*
 * Provides UserManagementConfigurationsContract by building the impl by hand from the two use
 * cases that Dagger injects.
 */
package com.cysalor.practice.modules.user.management.di

import com.cysalor.practice.core.language.domain.interactor.GetLanguageUseCase
import com.cysalor.practice.modules.user.management.contract.UserManagementConfigurationsContractImpl
import com.cysalor.practice.modules.user.management.domain.interactor.GetConfigurationAndSaveProfileUseCase
import com.cysalor.user_management.core.contract.UserManagementConfigurationsContract

import dagger.Provides
import dagger.Module

@Module
class UserManagementConfigurationsContractModule {
    /**
     * This method has no scope annotation, so every request builds a new impl around the use case
     * instances Dagger supplies at that time.
     */
    @Provides
    fun provideUserManagementConfigurationsContractImpl(
        getLanguageUseCase: GetLanguageUseCase,
        getConfigurationAndSaveProfileUseCase: GetConfigurationAndSaveProfileUseCase
    ): UserManagementConfigurationsContract =
        UserManagementConfigurationsContractImpl(
            getLanguageUseCase,
            getConfigurationAndSaveProfileUseCase
        )
}
