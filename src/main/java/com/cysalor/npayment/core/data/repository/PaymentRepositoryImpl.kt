/*
 * Creates a cart payment code by sending the request's required data and the current user id to
 * the remote source. The response is then mapped into a payment entity through the base
 * repository's execute helper.
 */
package com.cysalor.npayment.core.data.repository

import com.cysalor.npayment.base.data.repository.BasePaymentRepository
import com.cysalor.npayment.core.contract.PaymentDependenciesContract
import com.cysalor.npayment.core.data.model.mapper.toEntity
import com.cysalor.npayment.core.data.source.PaymentRemoteDS
import com.cysalor.npayment.core.domain.entity.PaymentEntity
import com.cysalor.npayment.core.domain.entity.param.PaymentParam
import com.cysalor.npayment.core.domain.repository.PaymentRepository

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

class PaymentRepositoryImpl @Inject constructor(
    private val source: PaymentRemoteDS,
    private val paymentDependenciesContract: PaymentDependenciesContract
) :
    BasePaymentRepository(), PaymentRepository {

    override fun createCartPaymentCode(body: PaymentParam): Single<PaymentEntity> {
        val mobile = body.mobile
        // When a mobile number is given, it is put into requiredData itself under the key Mobile,
        // so the caller's map changes too.
        val data = if (mobile == null) body.requiredData else body.requiredData.apply {
            put(
                "Mobile", mobile
            )
        }
        // The user id is resolved first, and the remote call is built only after it emits.
        return paymentDependenciesContract.userId.flatMap {
            execute(
                source.createCartPaymentCode(
                    data,
                    it
                ),
                { response -> response.data.toEntity() }
            )
        }
    }
}
