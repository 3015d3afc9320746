/*
 * Builds the payment URL for a cart. It first reads the current language, then asks the repository
 * to create a payment code for the given parameters. It then rewrites the returned entity's url
 * from the withdraw base URL, a method-specific path segment, the language, the app name and the
 * payment code. Wallet and card payments use different path segments, and cards also split on
 * whether the parameters are marked as Egypt. An error from the language source or the repository
 * ends the Single with that error.
 */
package com.cysalor.npayment.core.domain.interactor

import com.cysalor.npayment.core.contract.PaymentDependenciesContract
import com.cysalor.npayment.core.contract.WithDrawUrlContract
import com.cysalor.npayment.core.domain.entity.PaymentEntity
import com.cysalor.npayment.core.domain.entity.PaymentMethodType
import com.cysalor.npayment.core.domain.entity.param.PaymentParam
import com.cysalor.npayment.core.domain.repository.PaymentRepository
import com.cysalor.rx.base.domain.interactor.SingleUseCase

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

class GetPaymentUrlUseCase @Inject constructor(
    private val repository: PaymentRepository,
    private val withDrawUrlContract: WithDrawUrlContract,
    private val paymentDependenciesContract: PaymentDependenciesContract
) : SingleUseCase<PaymentParam, PaymentEntity>() {

    override fun invoke(params: PaymentParam): Single<PaymentEntity> {
        // The repository call is nested in flatMap, so it only runs once the language has emitted.
        return paymentDependenciesContract.language
            .flatMap { lang ->
                repository.createCartPaymentCode(params)
                    .map {
                        when (params.paymentMethodType) {
                            PaymentMethodType.WALLET -> {
                                // The base URL is joined without a separator, so it must end with
                                // its own slash. For example, base X/ with lang en, app A and code
                                // 42 gives X/paymobewallet/en/A/42.
                                it.copy(
                                    url = "${withDrawUrlContract.withDrawUrl}paymobewallet/$lang/${withDrawUrlContract.appName}/${it.paymentCode}"
                                )
                            }
                            PaymentMethodType.CARD -> {
                                // Card payments marked as Egypt take the paymobCreditCard path,
                                // and all other card payments take the stripe path.
                                if (params.isEgypt) {
                                    it.copy(
                                        url = "${withDrawUrlContract.withDrawUrl}paymobCreditCard/$lang/${withDrawUrlContract.appName}/${it.paymentCode}"
                                    )
                                } else {
                                    it.copy(
                                        url = "${withDrawUrlContract.withDrawUrl}stripe/$lang/${withDrawUrlContract.appName}/${it.paymentCode}"
                                    )
                                }
                            }
                            else -> {
                                // Any other method type keeps the entity exactly as the repository
                                // returned it, including its url.
                                it
                            }
                        }
                    }
            }
    }
}
