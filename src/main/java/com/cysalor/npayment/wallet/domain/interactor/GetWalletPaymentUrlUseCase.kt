/*
 * Builds a wallet payment URL only after the mobile number passes an Egyptian-number check, then
 * requests the URL with the number normalized by getPhoneNumber.
 */
package com.cysalor.npayment.wallet.domain.interactor

import com.cysalor.npayment.core.domain.entity.PaymentEntity
import com.cysalor.npayment.core.domain.entity.param.PaymentParam
import com.cysalor.npayment.core.domain.extension.getPhoneNumber
import com.cysalor.npayment.core.domain.interactor.GetPaymentUrlUseCase
import com.cysalor.npayment.core.domain.interactor.ValidateEgyptianMobileNumberUseCase
import com.cysalor.rx.base.domain.interactor.SingleUseCase

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

class GetWalletPaymentUrlUseCase @Inject constructor(
    private val getPaymentUrlUseCase: GetPaymentUrlUseCase,
    private val validateEgyptianMobileNumberUseCase: ValidateEgyptianMobileNumberUseCase
) : SingleUseCase<PaymentParam, PaymentEntity>() {

    override fun invoke(params: PaymentParam): Single<PaymentEntity> {
        // The mobile is force-unwrapped, so a null mobile throws before any Single is built, and a
        // failed validation Completable ends the chain with its error.
        return validateEgyptianMobileNumberUseCase.invoke(params.mobile!!)
            .toSingleDefault(params.mobile)
            .flatMap {
                // Only the mobile field is replaced in the copy, and the value emitted above is
                // not used.
                getPaymentUrlUseCase.invoke(
                    params.copy(
                        mobile = params.mobile.getPhoneNumber()
                    )
                )
            }
    }
}
