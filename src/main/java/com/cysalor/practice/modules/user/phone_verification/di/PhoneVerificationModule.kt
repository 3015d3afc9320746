/*
 * Maps the two phone verification contracts to their implementations for Dagger, which only reads
 * these abstract methods. Both bindings are singleton-scoped, so any component installing this
 * module must itself be annotated @Singleton.
 */
package com.cysalor.practice.modules.user.phone_verification.di

import com.cysalor.practice.modules.user.phone_verification.contract.PhoneVerificationContractImpl
import com.cysalor.practice.modules.user.phone_verification.contract.PhoneVerificationEndPointContractImpl
import com.cysalor.user_settings.modules.phone_verification.core.contract.PhoneVerificationContract
import com.cysalor.user_settings.modules.phone_verification.core.contract.PhoneVerificationEndPointContract

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

@Module
internal abstract class PhoneVerificationModule {
    /**
     * One instance is shared by every consumer in the component, so any state it holds is shared
     * too.
     */
    @Binds
    @Singleton
    internal abstract fun bindPhoneVerificationContract(impl: PhoneVerificationContractImpl): PhoneVerificationContract

    /**
     * Also singleton-scoped, independent of the contract binding above.
     */
    @Binds
    @Singleton
    internal abstract fun bindPhoneVerificationEndPointContract(
        phoneVerificationEndPointContractImpl: PhoneVerificationEndPointContractImpl
    ): PhoneVerificationEndPointContract
}
