/*
 * Binds the payment library's user status contract to the practice implementation without any
 * provider body.
 */
package com.cysalor.practice.modules.payment.di

import com.cysalor.npayment.core.contract.PaymentUserStatusContract
import com.cysalor.practice.modules.payment.contract.PaymentUserStatusContractImp
import dagger.Binds
import dagger.Module

@Module
abstract class PaymentStatusContractModule {

    @Binds
    internal abstract fun providePaymentStatus(
        paymentUserStatusContractImp: PaymentUserStatusContractImp
    ): PaymentUserStatusContract

}
