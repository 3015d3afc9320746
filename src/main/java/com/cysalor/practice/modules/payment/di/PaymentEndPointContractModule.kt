/*
 * Supplies the payment library's endpoint contract through Dagger, built on the network client
 * qualified by @AmazonAuth.
 */
package com.cysalor.practice.modules.payment.di

import com.cysalor.networkmanager.core.NAAuthNetwork
import com.cysalor.networkmanager.di.AmazonAuth
import com.cysalor.npayment.core.contract.PaymentEndPointContract
import com.cysalor.practice.modules.payment.contract.PaymentEndPointContractImp
import dagger.Module
import dagger.Provides

@Module
class PaymentEndPointContractModule {

    @Provides
    fun providePaymentEndPointContract(@AmazonAuth amazonAuthScope: NAAuthNetwork): PaymentEndPointContract {
        // The provider has no scope, so each injection gets a new implementation.
        return PaymentEndPointContractImp(amazonAuthScope)
    }

}
