/*
 * Binds PhoneVerificationEventContractImpl as the event contract for phone verification events;
 * Dagger reads the abstract method at compile time and never calls it.
 */
package com.cysalor.practice.modules.user.phone_verification.di

import com.cysalor.practice.modules.user.phone_verification.contract.PhoneVerificationEventContractImpl
import com.cysalor.user_settings.core.contract.event.UserSettingsEventContract
import com.cysalor.user_settings.modules.phone_verification.core.events.PhoneVerificationEvents

import dagger.Binds
import dagger.Module

@Module
internal abstract class PhoneVerificationEventsModule {
    /**
     * The type argument is part of the binding key, so consumers must request exactly
     * UserSettingsEventContract<PhoneVerificationEvents>.
     */
    @Binds
    internal abstract fun bindPhoneVerificationLoggingEventContract(impl: PhoneVerificationEventContractImpl): UserSettingsEventContract<PhoneVerificationEvents>
}
