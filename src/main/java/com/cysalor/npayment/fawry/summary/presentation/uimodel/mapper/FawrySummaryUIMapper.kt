/*
 * Turns the navigation parameter from the form into the summary screen's state, then narrows that
 * state to the fields the view shows.
 */
package com.cysalor.npayment.fawry.summary.presentation.uimodel.mapper

import com.cysalor.npayment.fawry.form.presentaion.uimodel.FawryNavigationParam
import com.cysalor.npayment.fawry.summary.presentation.uimodel.FawrySummaryUIModel
import com.cysalor.npayment.fawry.summary.presentation.uimodel.FawrySummaryUIState

/**
 * ids takes the first value of requiredData cast to List<String>, so an empty map or a non-list
 * value makes the cast throw.
 */
fun FawryNavigationParam.toUIState(): FawrySummaryUIState {
    return FawrySummaryUIState(
        ids = requiredData.values.firstOrNull() as List<String>,
        amount = amount,
        serviceCode = serviceCode,
        referenceCode = referenceCode,
        operationId = operationId
    )
}

/**
 * Drops ids and operationId.
 */
fun FawrySummaryUIState.toUIModel(): FawrySummaryUIModel {
    return FawrySummaryUIModel(
        referenceCode = referenceCode,
        serviceCode = serviceCode,
        amount = amount,
    )
}
