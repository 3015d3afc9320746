/*
 * Sends Fawry form requests through the remote source once the user id is known, and maps each
 * reply's data into a form entity through the base execute.
 */
package com.cysalor.npayment.fawry.form.data.repository

import com.cysalor.npayment.base.data.repository.BasePaymentRepository
import com.cysalor.npayment.core.contract.PaymentDependenciesContract
import com.cysalor.npayment.core.domain.entity.param.PaymentParam
import com.cysalor.npayment.fawry.form.data.model.mapper.toEntity
import com.cysalor.npayment.fawry.form.data.source.FawryFormRemoteDS
import com.cysalor.npayment.fawry.form.domain.entity.FawryFormEntity
import com.cysalor.npayment.fawry.form.domain.repository.FawryFormRepository

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

class FawryFormRepositoryImpl @Inject constructor(
    private val source: FawryFormRemoteDS,
    private val paymentDependenciesContract: PaymentDependenciesContract
) : BasePaymentRepository(), FawryFormRepository {

    override fun submitFawryForm(body: PaymentParam): Single<FawryFormEntity> {
        // Copies requiredData, so adding the mobile entry leaves the caller's param map unchanged.
        val map = HashMap(body.requiredData)
        // Mobile is added only when the param has one, and it overwrites any Mobile key already in
        // requiredData.
        body.mobile?.also { map["Mobile"] = it }
        // The source call is built only after userId emits, so an error from userId means no
        // request is made.
        return paymentDependenciesContract.userId.flatMap {
            execute(source.createFawryCode(map, it), { response ->
                response.data.toEntity()
            })
        }
    }

    override fun getReferenceCode(paymentParam: PaymentParam): Single<FawryFormEntity> {
        return paymentDependenciesContract.userId.flatMap {
            // Unlike submit, every value is sent as its string form (for example, 5 becomes "5"),
            // and no mobile entry is added.
            execute(source.getReferenceCode(paymentParam.requiredData.mapValues { it.value.toString() }, it), { response ->
                response.data.toEntity()
            })
        }
    }

}
