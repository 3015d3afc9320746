/*
 * Supplies the payment library's logging contract, built on the app's analytics repository that
 * Dagger injects.
 */
package com.cysalor.practice.modules.payment.di

import com.cysalor.npayment.core.contract.LoggingContract
import com.cysalor.practice.core.analytics.logging.base.IAnalyticsRepo
import com.cysalor.practice.modules.payment.contract.LoggingContractImp
import dagger.Module
import dagger.Provides

@Module
class PaymentLoggingContractModule {

    @Provides
    fun provideLoggingContract(analytics: IAnalyticsRepo): LoggingContract {
        // The provider has no scope, so each injection site gets its own instance.
        return LoggingContractImp(analytics)
    }
}
