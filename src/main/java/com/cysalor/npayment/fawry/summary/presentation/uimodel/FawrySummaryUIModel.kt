/*
 * Holds the reference code, service code and amount for the Fawry summary.
 */
package com.cysalor.npayment.fawry.summary.presentation.uimodel

data class FawrySummaryUIModel(
    val referenceCode: String,
    val serviceCode: String,
    val amount: Float
)
