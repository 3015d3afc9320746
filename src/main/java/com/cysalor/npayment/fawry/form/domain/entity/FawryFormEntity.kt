/*
 * Result of a Fawry request: reference and service codes plus the amounts.
 */
package com.cysalor.npayment.fawry.form.domain.entity

data class FawryFormEntity(
    val referenceCode: String,
    val serviceCode: String,
    val operationId: String?,
    val amountBeforeDiscount: Float?,
    val amountAfterDiscount: Float,
)
