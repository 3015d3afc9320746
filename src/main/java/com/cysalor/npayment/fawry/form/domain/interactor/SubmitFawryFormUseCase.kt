/*
 * Submits a Fawry form only after the payment's mobile number passes Egyptian-number validation,
 * chaining the validator's result into the repository call.
 */
package com.cysalor.npayment.fawry.form.domain.interactor

import com.cysalor.npayment.core.domain.entity.param.PaymentParam
import com.cysalor.npayment.core.domain.extension.getPhoneNumber
import com.cysalor.npayment.core.domain.interactor.ValidateEgyptianMobileNumberUseCase
import com.cysalor.npayment.fawry.form.domain.entity.FawryFormEntity
import com.cysalor.npayment.fawry.form.domain.repository.FawryFormRepository
import com.cysalor.rx.base.domain.interactor.SingleUseCase
import com.cysalor.rx.core.extension.flatMapSingle
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

/**
 * params.mobile must be non-null, because the !! throws while invoke runs, before any Single
 * exists.
 */
class SubmitFawryFormUseCase @Inject constructor(
    private val validateEgyptianMobileNumberUseCase: ValidateEgyptianMobileNumberUseCase,
    private val formRepository: FawryFormRepository,
) : SingleUseCase<PaymentParam, FawryFormEntity>() {

    // Validates the mobile number first, then submits the form with the normalized phone number.
    override fun invoke(params: PaymentParam): Single<FawryFormEntity> =
        validateEgyptianMobileNumberUseCase.invoke(params.mobile!!).flatMapSingle {
            // The validator's output is discarded, and this step only holds back the submission
            // until validation emits.
            Single.just(params.mobile)
        }.flatMap {
            // copy swaps in the normalized number and keeps every other field, leaving the
            // caller's params untouched.
            formRepository.submitFawryForm(params.copy(mobile = params.mobile.getPhoneNumber()))
        }
}
