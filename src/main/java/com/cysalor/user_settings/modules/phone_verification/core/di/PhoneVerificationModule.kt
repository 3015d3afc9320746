/*
 * Dagger module that binds PhoneVerificationRepositoryImpl to the PhoneVerificationRepository
 * interface, so anything that injects the interface, such as CheckStatusUseCase, gets this
 * implementation.
 */
package com.cysalor.user_settings.modules.phone_verification.core.di

import com.cysalor.user_settings.modules.phone_verification.core.data.repository.PhoneVerificationRepositoryImpl
import com.cysalor.user_settings.modules.phone_verification.core.domain.repository.PhoneVerificationRepository
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
abstract class PhoneVerificationModule {
    /**
     * Singleton scope makes one repository instance shared across the component.
     */
    @Binds
    @Singleton
    abstract fun bindPhoneVerificationRepository(
        repositoryImp: PhoneVerificationRepositoryImpl
    ): PhoneVerificationRepository
}
