/*
 * Dagger module that binds PaymentRepositoryImpl to PaymentRepository, so injecting the interface
 * yields that implementation.
 */
package com.cysalor.npayment.core.di

import com.cysalor.npayment.core.data.repository.PaymentRepositoryImpl
import com.cysalor.npayment.core.domain.repository.PaymentRepository
import dagger.Binds
import dagger.Module

@Module
abstract class PaymentModule {

    @Binds
    internal abstract fun bindPaymentRepository(impl: PaymentRepositoryImpl): PaymentRepository

}
