/*
 * Supplies the payment library with the current user's identifier and language code by mapping the
 * results of the user-data and language use cases.
 */
package com.cysalor.practice.modules.payment.contract

import com.cysalor.npayment.core.contract.PaymentDependenciesContract
import com.cysalor.practice.core.language.domain.interactor.GetLanguageUseCase
import com.cysalor.user_management.core.domain.interactor.GetUserDataUseCase

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

class PaymentDependenciesContractImp @Inject constructor(
    private val getLanguageUseCase: GetLanguageUseCase,
    private val getUserDataUseCase: GetUserDataUseCase,
) : PaymentDependenciesContract {


    /**
     * Each access builds a new Single from the use case, so nothing is cached between reads.
     */
    override val userId: Single<String>
        get() {

            return getUserDataUseCase.invoke(Unit).map { it.userIdentifier }
        }

    override val language: Single<String>
        get() {
            return getLanguageUseCase.invoke(Unit).map { it.code }

        }
}
