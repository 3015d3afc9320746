/*
 * Fawry summary screen state; defaults give empty lists and strings, a zero amount, and
 * operationId null until set.
 */
package com.cysalor.npayment.fawry.summary.presentation.uimodel

data class FawrySummaryUIState(
    val ids: List<String> = emptyList(),
    val amount: Float = 0f,
    val referenceCode: String = "",
    val serviceCode: String = "",
    val operationId: String? = null
)
