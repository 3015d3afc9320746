/*
 * Handles intents for the Fawry payment summary screen. The view, finish and back intents only
 * send a logging event through loggingContract. UpdatePaymentData loads the navigation param into
 * state and reports payment success with the param's required data. mapStateToUIModel ignores the
 * old state and builds the UI model from the new state alone.
 */
package com.cysalor.npayment.fawry.summary.presentation.viewmodel

import com.cysalor.npayment.base.LoggingEvent
import com.cysalor.npayment.core.contract.LoggingContract
import com.cysalor.npayment.core.contract.PostPaymentSuccessContract
import com.cysalor.npayment.fawry.form.presentaion.uimodel.FawryNavigationParam
import com.cysalor.npayment.fawry.summary.presentation.uimodel.FawrySummaryIntents
import com.cysalor.npayment.fawry.summary.presentation.uimodel.FawrySummaryLoggingEvent
import com.cysalor.npayment.fawry.summary.presentation.uimodel.FawrySummaryUIModel
import com.cysalor.npayment.fawry.summary.presentation.uimodel.FawrySummaryUIState
import com.cysalor.npayment.fawry.summary.presentation.uimodel.mapper.toUIModel
import com.cysalor.npayment.fawry.summary.presentation.uimodel.mapper.toUIState
import com.cysalor.rx.base.presentation.StateViewModel
import com.cysalor.rx.data.executors.PostExecutionThread
import com.cysalor.rx.data.executors.ThreadExecutor

import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.HashMap

import javax.inject.Inject

/**
 * StateViewModel receives the initial FawrySummaryUIState() and both executors, but
 * onPaymentSuccess sets its own scheduler with Schedulers.io().
 */
class FawrySummaryViewModel @Inject constructor(
    private val postPaymentSuccessContract: PostPaymentSuccessContract,
    private val loggingContract: LoggingContract,
    threadExecutor: ThreadExecutor,
    postExecutor: PostExecutionThread
) : StateViewModel<FawrySummaryIntents, FawrySummaryUIState, FawrySummaryUIModel>(
    FawrySummaryUIState(),
    threadExecutor,
    postExecutor
) {
    /**
     * Sends each intent type to one private handler, and only UpdatePaymentData touches state.
     */
    override fun handleUserIntents(userIntent: FawrySummaryIntents) {
        when (userIntent) {
            is FawrySummaryIntents.UpdatePaymentData -> updateBundleData(userIntent.param)
            is FawrySummaryIntents.FawrySummaryView -> viewFawrySummary()
            is FawrySummaryIntents.FawrySummaryFinish -> finishFawrySummary()
            is FawrySummaryIntents.Back -> backFromFawrySummary()
        }
    }

    override fun mapStateToUIModel(
        oldState: FawrySummaryUIState,
        newState: FawrySummaryUIState
    ): FawrySummaryUIModel = newState.toUIModel()

    private fun viewFawrySummary() {
        logEvent(FawrySummaryLoggingEvent.FawrySummaryView)
    }

    private fun finishFawrySummary() {
        logEvent(FawrySummaryLoggingEvent.FawrySummaryFinish)
    }

    private fun backFromFawrySummary() {
        logEvent(FawrySummaryLoggingEvent.FawrySummaryBack)
    }

    /**
     * State is updated first, and only then is operationId read from state. For example, an
     * operationId of "123" puts ShoppingCartIdentifier=123 into requiredData before
     * onPaymentSuccess runs, while a null operationId leaves the map unchanged.
     */
    private fun updateBundleData(param: FawryNavigationParam) {
        updateState(param.toUIState())
        val requiredData = param.requiredData
        state.operationId?.let {
            requiredData["ShoppingCartIdentifier"] = it
        }
        onPaymentSuccess(requiredData)
    }

    /**
     * Subscribes on the RxJava io scheduler, and because both callbacks are empty, nothing in this
     * view model reacts to the outcome.
     */
    private fun onPaymentSuccess(requiredData: HashMap<String, Any>) {
        postPaymentSuccessContract.onPaymentSuccess(requiredData)
            .subscribeOn(Schedulers.io())
            .subscribe(
                {},
                {}
            )
    }

    private fun logEvent(event: LoggingEvent) {
        loggingContract.onEvent(event)
    }
}
