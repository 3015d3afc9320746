/*
 * Tells Dagger to supply PaymentStatusRepositoryImpl wherever a PaymentStatusRepository is
 * injected.
 */
package com.cysalor.practice.modules.payment.payment_status.di

import com.cysalor.practice.modules.payment.payment_status.data.repository.PaymentStatusRepositoryImpl
import com.cysalor.practice.modules.payment.payment_status.domain.repository.PaymentStatusRepository
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
abstract class PaymentStatusModule {

    @Binds
    @Singleton
    internal abstract fun bindPaymentStatusRepository(
        impl: PaymentStatusRepositoryImpl
    ): PaymentStatusRepository
}
