/*
 * Copies the five Fawry reply fields unchanged into the form entity, matching each one by name.
 */
package com.cysalor.npayment.fawry.form.data.model.mapper

import com.cysalor.npayment.fawry.form.data.model.FawryDataResponse
import com.cysalor.npayment.fawry.form.domain.entity.FawryFormEntity

/**
 * The nullable operationId and amountBeforeDiscount stay nullable and are passed through without
 * defaults.
 */
fun FawryDataResponse.toEntity() = FawryFormEntity(
    referenceCode = referenceCode,
    serviceCode = serviceCode,
    amountAfterDiscount = amountAfterDiscount,
    operationId = operationId,
    amountBeforeDiscount = amountBeforeDiscount
)
