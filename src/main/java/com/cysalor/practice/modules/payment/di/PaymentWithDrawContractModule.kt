/*
 * Supplies the payment library's withdraw URL contract from an implementation that needs no
 * dependencies.
 */
package com.cysalor.practice.modules.payment.di

import com.cysalor.npayment.core.contract.WithDrawUrlContract
import com.cysalor.practice.modules.payment.contract.WithDrawUrlContractImp
import dagger.Module
import dagger.Provides

@Module
class PaymentWithDrawContractModule {

    /**
     * The provider has no scope, so each injection gets a new instance.
     */
    @Provides
    fun provideWithDrawContract(): WithDrawUrlContract = WithDrawUrlContractImp()

}
