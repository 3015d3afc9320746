/*
 * Use case that fetches a Fawry reference code by passing the payment parameters unchanged to
 * FawryFormRepository. It emits the resulting FawryFormEntity once and adds no validation or
 * mapping of its own.
 */
package com.cysalor.npayment.fawry.form.domain.interactor

import com.cysalor.npayment.core.domain.entity.param.PaymentParam
import com.cysalor.npayment.fawry.form.domain.entity.FawryFormEntity
import com.cysalor.npayment.fawry.form.domain.repository.FawryFormRepository
import com.cysalor.rx.base.domain.interactor.SingleUseCase
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class GetReferenceCodeUseCase @Inject constructor(
    private val fawryFormRepository: FawryFormRepository,
) : SingleUseCase<PaymentParam, FawryFormEntity>() {
    override fun invoke(params: PaymentParam): Single<FawryFormEntity> =
        fawryFormRepository.getReferenceCode(params)
}
