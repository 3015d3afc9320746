/*
 * Runs promo code validation as a single-result use case by handing the parameters straight to the
 * injected repository.
 */
package com.cysalor.npayment.promocode.domain.interactor

import com.cysalor.npayment.promocode.domain.entity.PromoCodeValidationEntity
import com.cysalor.npayment.promocode.domain.entity.ValidatePromoCodeParam
import com.cysalor.npayment.promocode.domain.repository.PromoCodeRepository
import com.cysalor.rx.base.domain.interactor.SingleUseCase

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

internal class ValidatePromoCodeUseCase @Inject constructor(
    private val repository: PromoCodeRepository,
) : SingleUseCase<ValidatePromoCodeParam, PromoCodeValidationEntity>() {
    override fun invoke(params: ValidatePromoCodeParam): Single<PromoCodeValidationEntity> {
        // There are no extra checks or mapping here, so the repository's Single, including any
        // error it emits, reaches the subscriber unchanged.
        return repository.validatePromoCode(params)
    }

}
