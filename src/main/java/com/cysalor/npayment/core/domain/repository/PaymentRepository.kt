/*
 * Declares the data source contract that turns a payment parameter into a single asynchronous
 * payment code result.
 */
package com.cysalor.npayment.core.domain.repository

import com.cysalor.npayment.core.domain.entity.PaymentEntity
import com.cysalor.npayment.core.domain.entity.param.PaymentParam
import io.reactivex.rxjava3.core.Single

interface PaymentRepository {
    fun createCartPaymentCode(body: PaymentParam): Single<PaymentEntity>
}
