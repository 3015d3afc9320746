/*
 * Defines the contract for validating a promo code, which yields one result or an error through an
 * RxJava Single.
 */
package com.cysalor.npayment.promocode.domain.repository

import com.cysalor.npayment.promocode.domain.entity.PromoCodeValidationEntity
import com.cysalor.npayment.promocode.domain.entity.ValidatePromoCodeParam

import io.reactivex.rxjava3.core.Single

internal interface PromoCodeRepository {
    fun validatePromoCode(param: ValidatePromoCodeParam): Single<PromoCodeValidationEntity>
}
