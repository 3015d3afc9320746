/*
 * Supplies the payment library's dependencies contract, which combines the language use case and
 * the user data use case.
 */
package com.cysalor.practice.modules.payment.di

import com.cysalor.npayment.core.contract.PaymentDependenciesContract
import com.cysalor.practice.core.language.domain.interactor.GetLanguageUseCase
import com.cysalor.practice.modules.payment.contract.PaymentDependenciesContractImp
import com.cysalor.user_management.core.domain.interactor.GetUserDataUseCase
import dagger.Module
import dagger.Provides

@Module
class UserDataModule {

    /**
     * The implementation takes the language use case first and the user data use case second, so
     * keep the arguments in this order.
     */
    @Provides
    fun provideUserDataContract(
        getLanguageUseCase: GetLanguageUseCase,
        getUserDataUseCase: GetUserDataUseCase
    ): PaymentDependenciesContract =
        PaymentDependenciesContractImp(getLanguageUseCase, getUserDataUseCase)

}
