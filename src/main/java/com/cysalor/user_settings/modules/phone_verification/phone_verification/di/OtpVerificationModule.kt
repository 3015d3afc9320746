/*
 * Dagger module that binds OtpVerificationRepositoryImpl as the implementation injected wherever
 * OtpVerificationRepository is requested.
 */
package com.cysalor.user_settings.modules.phone_verification.phone_verification.di

import com.cysalor.user_settings.modules.phone_verification.phone_verification.data.repository.OtpVerificationRepositoryImpl
import com.cysalor.user_settings.modules.phone_verification.phone_verification.domain.repository.OtpVerificationRepository
import dagger.Binds
import dagger.Module

@Module
internal abstract class OtpVerificationModule {
    @Binds
    abstract fun bindOtpVerificationRepository(
        impl: OtpVerificationRepositoryImpl
    ): OtpVerificationRepository
}
