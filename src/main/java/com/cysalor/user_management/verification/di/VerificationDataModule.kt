/*
 * Tells Dagger to supply VerificationRepositoryImpl wherever VerificationRepository is injected.
 */
package com.cysalor.user_management.verification.di

import com.cysalor.user_management.verification.data.repository.VerificationRepositoryImpl
import com.cysalor.user_management.verification.domain.repository.VerificationRepository

import dagger.Binds
import dagger.Module

@Module
abstract class VerificationDataModule {
    /**
     * Binds the implementation to the interface without writing a provider method.
     */
    @Binds
    abstract fun bindVerificationRepositoryImpl(impl: VerificationRepositoryImpl): VerificationRepository
}
