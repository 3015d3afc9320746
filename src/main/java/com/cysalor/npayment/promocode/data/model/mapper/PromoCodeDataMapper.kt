/*
 * Converts promo code data between layers: a domain parameter becomes the request body and the
 * server response becomes a domain entity, with fields passed by position, so constructor
 * parameter order must match.
 */
package com.cysalor.npayment.promocode.data.model.mapper

import com.cysalor.npayment.promocode.data.model.PromoCodeValidationDataResponse
import com.cysalor.npayment.promocode.data.model.ValidatePromoCodeRequest
import com.cysalor.npayment.promocode.domain.entity.PromoCodeValidationEntity
import com.cysalor.npayment.promocode.domain.entity.ValidatePromoCodeParam

internal fun PromoCodeValidationDataResponse.toEntity(): PromoCodeValidationEntity {
    return PromoCodeValidationEntity(
        promoCodeId, amountBeforeDiscount, amountAfterDiscount
    )
}

internal fun ValidatePromoCodeParam.toRequest(): ValidatePromoCodeRequest {
    return ValidatePromoCodeRequest(identifier, promoCode)
}
