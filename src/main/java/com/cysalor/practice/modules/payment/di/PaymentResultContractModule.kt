/*
 * Supplies the payment library's result contract, built around the navigation coordinator typed to
 * practice navigation events.
 */
package com.cysalor.practice.modules.payment.di

import com.cysalor.core.base.presentation.view.NavigationCoordinator
import com.cysalor.npayment.core.contract.PaymentResultContract
import com.cysalor.practice.core.navigation.PracticeNavigationEvents
import com.cysalor.practice.modules.payment.contract.PaymentResultContractImpl
import dagger.Module
import dagger.Provides

@Module
class PaymentResultContractModule {

    /**
     * Dagger must find a binding for a coordinator with this exact generic type, or the graph
     * fails to compile.
     */
    @Provides
    fun providePaymentResultContract(
        practiceRootFlowCoordinator: NavigationCoordinator<PracticeNavigationEvents>,
    ): PaymentResultContract = PaymentResultContractImpl(practiceRootFlowCoordinator)

}
