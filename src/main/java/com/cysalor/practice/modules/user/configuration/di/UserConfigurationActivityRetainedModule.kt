/*
 * Maps four user configuration contracts to their implementations, so Dagger hands out the impl
 * whenever the contract interface is injected. Each binding stands alone, and no state or call
 * order links them.
 */
package com.cysalor.practice.modules.user.configuration.di

import com.cysalor.practice.modules.user.configuration.contract.UserConfigurationContractImpl
import com.cysalor.practice.modules.user.configuration.contract.UserConfigurationEndPointContractImpl
import com.cysalor.practice.modules.user.configuration.contract.UserConfigurationEventContractImpl
import com.cysalor.practice.modules.user.configuration.contract.UserConfigurationStatusContractImp
import com.cysalor.user_configuration.contract.UserConfigurationContract
import com.cysalor.user_configuration.contract.UserConfigurationEndPointContract
import com.cysalor.user_configuration.contract.UserConfigurationEventContract
import com.cysalor.user_configuration.contract.UserConfigurationStatusContract

import dagger.Binds
import dagger.Module

@Module
abstract class UserConfigurationActivityRetainedModule {
    @Binds
    internal abstract fun bindUserConfigurationContractImpl(impl: UserConfigurationContractImpl): UserConfigurationContract

    @Binds
    internal abstract fun bindUserConfigurationEndPointContract(impl: UserConfigurationEndPointContractImpl): UserConfigurationEndPointContract

    @Binds
    internal abstract fun bindUserConfigurationEventContract(impl: UserConfigurationEventContractImpl): UserConfigurationEventContract

    /**
     * The bound class is UserConfigurationStatusContractImp, and the parameter name does not
     * change which class is bound.
     */
    @Binds
    internal abstract fun bindUserConfigurationStatusContract(userConfigurationResultContractImpl: UserConfigurationStatusContractImp): UserConfigurationStatusContract
}
