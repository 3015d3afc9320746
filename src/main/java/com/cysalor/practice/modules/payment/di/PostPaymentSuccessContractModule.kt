/*
 * Supplies the payment library's post-payment-success contract, built with the cart reset use case
 * that Dagger injects.
 */
package com.cysalor.practice.modules.payment.di

import com.cysalor.npayment.core.contract.PostPaymentSuccessContract
import com.cysalor.practice.modules.cart.cart.domain.interactor.ResetCartUseCase
import com.cysalor.practice.modules.payment.contract.PostPaymentSuccessContractImp
import dagger.Module
import dagger.Provides

@Module
class PostPaymentSuccessContractModule {

    /**
     * The use case must be bound elsewhere in the graph for this provider to resolve.
     */
    @Provides
    fun providePostPaymentSuccess(
        resetCartUseCase: ResetCartUseCase,
    ): PostPaymentSuccessContract = PostPaymentSuccessContractImp(resetCartUseCase)

}
