/*
 * Declares the form's data source: both calls take a PaymentParam and deliver one FawryFormEntity
 * asynchronously through an RxJava Single.
 */
package com.cysalor.npayment.fawry.form.domain.repository

import com.cysalor.npayment.core.domain.entity.param.PaymentParam
import com.cysalor.npayment.fawry.form.domain.entity.FawryFormEntity
import io.reactivex.rxjava3.core.Single

interface FawryFormRepository {
    fun getReferenceCode(paymentParam: PaymentParam): Single<FawryFormEntity>
    fun submitFawryForm(body: PaymentParam): Single<FawryFormEntity>
}
