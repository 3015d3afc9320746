/*
 * Converts a payment response into a domain entity, passing its four fields positionally.
 */
package com.cysalor.npayment.core.data.model.mapper

import com.cysalor.npayment.core.data.model.PaymentDataResponse
import com.cysalor.npayment.core.domain.entity.PaymentEntity

fun PaymentDataResponse.toEntity() =
    PaymentEntity(paymentCode, operationId, amountBeforeDiscount, amountAfterDiscount)
