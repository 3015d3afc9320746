/*
 * Holds the state of a withdraw web-view screen and turns user intents into state updates, logging
 * events and one-shot effects. handleUserIntents sends each intent to a handler that either calls
 * updateState from StateViewModel or logs through loggingContract. mapStateToUIModel then projects
 * the new state into the UIModel the view renders. LoadPaymentView stores the requiredData that
 * onPaymentSuccess later passes to PostPaymentSuccessContract. If success arrives before that, the
 * contract gets the empty HashMap from the initial state. Success is reported to the view through
 * the effects flow rather than through state.
 */
package com.cysalor.npayment.withdraw.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import com.cysalor.networkmanager.domain.excepation.UnexpectedResponse
import com.cysalor.npayment.R
import com.cysalor.npayment.base.LoggingEvent
import com.cysalor.npayment.core.contract.LoggingContract
import com.cysalor.npayment.core.contract.PostPaymentSuccessContract
import com.cysalor.npayment.core.domain.entity.PaymentMethodType
import com.cysalor.npayment.withdraw.presentation.uimodel.PaymentWithdrawDataUIModel
import com.cysalor.npayment.withdraw.presentation.uimodel.PaymentWithdrawDataUIState
import com.cysalor.npayment.withdraw.presentation.uimodel.PaymentWithdrawEffects
import com.cysalor.npayment.withdraw.presentation.uimodel.PaymentWithdrawIntents
import com.cysalor.npayment.withdraw.presentation.uimodel.WithDrawLoggingEvent
import com.cysalor.npayment.withdraw.presentation.uimodel.WithdrawNavigationParam
import com.cysalor.npayment.withdraw.presentation.uimodel.mapper.toUIModel
import com.cysalor.rx.base.presentation.StateViewModel
import com.cysalor.rx.base.presentation.uimodel.UIModel
import com.cysalor.rx.base.presentation.uimodel.UIState
import com.cysalor.rx.data.executors.PostExecutionThread
import com.cysalor.rx.data.executors.ThreadExecutor
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * @Suppress("REDUNDANT_PROJECTION") is used to hide the warning
 * type projection is redundant.
 */
@Suppress("REDUNDANT_PROJECTION")
class PaymentWithdrawViewModel @Inject constructor(
    threadExecutor: ThreadExecutor,
    postExecutor: PostExecutionThread,
    private val contract: PostPaymentSuccessContract,
    private val loggingContract: LoggingContract
) : StateViewModel<PaymentWithdrawIntents, UIState<PaymentWithdrawDataUIState>, UIModel<PaymentWithdrawDataUIModel>>(
    initialState = UIState(data = PaymentWithdrawDataUIState(requiredData = HashMap())),
    executor = threadExecutor,
    postExecutor = postExecutor
) {
    /**
     * Created with no replay and no buffer. An effect emitted while nothing collects is dropped,
     * and emit suspends until the current collectors take it.
     */
    val effects = MutableSharedFlow<PaymentWithdrawEffects>()
    private fun updateEffect(effect: PaymentWithdrawEffects) {
        // A coroutine is needed because emit suspends. It runs in viewModelScope, so it is
        // cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            effects.emit(effect)
        }
    }
    /**
     * Each intent maps to exactly one handler, except OnWithDrawSuccess, which both posts the
     * success and logs it.
     */
    override fun handleUserIntents(userIntent: PaymentWithdrawIntents) {
        when(userIntent) {
            is PaymentWithdrawIntents.LoadPaymentView -> updatePaymentData(userIntent.param)
            is PaymentWithdrawIntents.OnLoadingChanged -> handleOnLoadingChanged(userIntent.loading)
            is PaymentWithdrawIntents.OnReceivedError -> handleOnReceivedError()
            is PaymentWithdrawIntents.OnPageStarted -> handleOnPageStarted()
            is PaymentWithdrawIntents.OnWithDrawSuccess -> {
                // Starts the asynchronous contract call first, then logs synchronously, so the log
                // event comes before the OnPostPaymentSuccess effect.
                onPaymentSuccess()
                onPaymentSuccessEvents(userIntent.type)
            }
            is PaymentWithdrawIntents.ViewWalletPayment -> logEvent(WithDrawLoggingEvent.EWalletPaymentView)
            is PaymentWithdrawIntents.ViewCreditCardPayment -> logEvent(WithDrawLoggingEvent.CreditCardPaymentView)
            is PaymentWithdrawIntents.OnWithDrawError -> onPaymentErrorEvents(userIntent.type)
        }
    }
    /**
     * Builds the model from newState only, passing its loading flag and its mapped data, with the
     * two middle arguments as null.
     */
    override fun mapStateToUIModel(
        oldState: UIState<PaymentWithdrawDataUIState>,
        newState: UIState<PaymentWithdrawDataUIState>
    ): UIModel<PaymentWithdrawDataUIModel> {
        return UIModel(
            newState.loading,
            null,
            null,
            newState.toUIModel()
        )
    }

    /**
     * Only CARD and WALLET produce a failure event, and any other method type is ignored.
     * onPaymentSuccessEvents below follows the same rule for success.
     */
    private fun onPaymentErrorEvents(type: PaymentMethodType) {
        when (type) {
            PaymentMethodType.CARD -> logEvent(WithDrawLoggingEvent.DebitCreditCardPaymentFailed)
            PaymentMethodType.WALLET -> logEvent(WithDrawLoggingEvent.EWalletPaymentFailed)
            else -> {}
        }
    }

    private fun onPaymentSuccessEvents(type: PaymentMethodType) {
        when(type) {
            PaymentMethodType.CARD -> logEvent(WithDrawLoggingEvent.DebitCreditCardPaymentSuccess)
            PaymentMethodType.WALLET -> logEvent(WithDrawLoggingEvent.EWalletPaymentSuccess)
            else -> {}
        }
    }
    /**
     * Clears any earlier error when a page starts loading, so a reload removes the error the view
     * was showing.
     */
    private fun handleOnPageStarted() {
        updateState(
            state.copy(
                loading = true,
                error = null
            )
        )
    }

    /**
     * Stops loading and sets UnexpectedResponse together with the generic something-went-wrong
     * string resource for the view to show.
     */
    private fun handleOnReceivedError() {
        updateState(
            state.copy(
                loading = false,
                error = UnexpectedResponse,
                data = state.data.copy(
                    paymentError = R.string.msgSomethingWentWrong
                )
            )
        )
    }

    /**
     * Unlike the page-start and error handlers, this one changes only the loading flag and leaves
     * error and data as they are.
     */
    private fun handleOnLoadingChanged(loading: Boolean) {
        updateState(
            state.copy(
                loading = loading
            )
        )
    }
    /**
     * Copies requiredData and url from the param and raises shouldLoadWebView for this one emitted
     * state. The silent update below lowers the flag again.
     */
    private fun updatePaymentData(param: WithdrawNavigationParam) {
        // Update javascript for withdraw
        updateState(
            state.copy(
                loading = false,
                error = null,
                data = state.data.copy(
                    requiredData = param.requiredData,
                    url = param.url,
                    shouldLoadWebView = true
                )
            )
        )
        // If we did not set this block this will lead to js in state always. so any subject orientation or reentering live data will lead to re emit
        // the old javascript
        // only update the data and keep Error, Loading and Effects as no change
        updateStateSilently(
            state.copy(
                data = state.data.copy(
                    shouldLoadWebView = false
                )
            )
        )
    }
    /**
     * Runs the contract call on the io scheduler and emits OnPostPaymentSuccess when it succeeds.
     * An error ends the chain with no state change, effect or log.
     */
    private fun onPaymentSuccess() {
        contract.onPaymentSuccess(state.data.requiredData)
            .subscribeOn(Schedulers.io())
            .subscribe(
                { updateEffect(PaymentWithdrawEffects.OnPostPaymentSuccess) },
                { }
            )
    }

    /**
     * Every logging path in this class goes through here to loggingContract.
     */
    private fun logEvent(event: LoggingEvent) {
        loggingContract.onEvent(event)
    }
}
