/*
 * Tells Dagger to supply UserConfigurationResultContractImpl wherever
 * UserConfigurationResultContract is requested.
 */
package com.cysalor.practice.modules.user.configuration.di

import com.cysalor.practice.modules.user.configuration.contract.UserConfigurationResultContractImpl
import com.cysalor.user_configuration.contract.UserConfigurationResultContract

import dagger.Binds
import dagger.Module

@Module(includes = [])
abstract class UserConfigurationActivityModule {
    @Binds
    internal abstract fun bindUserConfigurationResultContract(impl: UserConfigurationResultContractImpl): UserConfigurationResultContract

}
