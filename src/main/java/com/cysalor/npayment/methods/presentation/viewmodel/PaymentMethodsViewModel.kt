/*
 * Drives the payment-method picker: selection intents only record which method (Fawry, wallet or
 * card) was chosen, and a later continue intent branches on that stored choice. Wallet and plain
 * Fawry navigate at once through an effect, while card and cash-reference Fawry first run an Rx
 * use case off the main thread, toggling loading in state, then emit a navigation effect or store
 * the error. Navigation effects travel on a shared flow apart from state. A continue intent with
 * no prior selection does nothing.
 */
package com.cysalor.npayment.methods.presentation.viewmodel

import android.util.Log

import androidx.lifecycle.viewModelScope

import com.cysalor.networkmanager.domain.excepation.getDefaultErrorMessages
import com.cysalor.npayment.base.LoggingEvent
import com.cysalor.npayment.core.contract.LoggingContract
import com.cysalor.npayment.core.domain.entity.PaymentEntity
import com.cysalor.npayment.core.domain.entity.PaymentMethodType
import com.cysalor.npayment.core.domain.entity.param.PaymentParam
import com.cysalor.npayment.core.domain.extension.isEgypt
import com.cysalor.npayment.core.domain.interactor.GetPaymentUrlUseCase
import com.cysalor.npayment.core.presentation.uimodel.param.PaymentNavigationParam
import com.cysalor.npayment.fawry.form.domain.entity.FawryFormEntity
import com.cysalor.npayment.fawry.form.domain.interactor.GetReferenceCodeUseCase
import com.cysalor.npayment.fawry.form.presentaion.uimodel.FawryNavigationParam
import com.cysalor.npayment.methods.presentation.uimodel.PaymentMethodsDataUIModel
import com.cysalor.npayment.methods.presentation.uimodel.PaymentMethodsDataUIState
import com.cysalor.npayment.methods.presentation.uimodel.PaymentMethodsEffects
import com.cysalor.npayment.methods.presentation.uimodel.PaymentMethodsIntents
import com.cysalor.npayment.methods.presentation.uimodel.PaymentMethodsLoggingEvent
import com.cysalor.npayment.methods.presentation.uimodel.mapper.toUIModel
import com.cysalor.npayment.withdraw.presentation.uimodel.WithdrawNavigationParam
import com.cysalor.rx.base.presentation.StateViewModel
import com.cysalor.rx.base.presentation.uimodel.UIModel
import com.cysalor.rx.base.presentation.uimodel.UIState
import com.cysalor.rx.core.extension.addTo
import com.cysalor.rx.core.extension.applyAsyncSchedulers
import com.cysalor.rx.data.executors.PostExecutionThread
import com.cysalor.rx.data.executors.ThreadExecutor

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow

import javax.inject.Inject

class PaymentMethodsViewModel @Inject constructor(
    private val threadExecutor: ThreadExecutor,
    private val postExecutor: PostExecutionThread,
    private val getPaymentUrlUseCase: GetPaymentUrlUseCase,
    private val getReferenceCodeUseCase: GetReferenceCodeUseCase,
    private val loggingContract: LoggingContract,
) : StateViewModel<PaymentMethodsIntents, UIState<PaymentMethodsDataUIState>, UIModel<PaymentMethodsDataUIModel>>(
    UIState(data = PaymentMethodsDataUIState()), threadExecutor, postExecutor
) {

    /**
     * With the default MutableSharedFlow settings there is no replay or buffer, so an effect
     * emitted while nothing is collecting is lost rather than delivered later.
     */
    val effects = MutableSharedFlow<PaymentMethodsEffects>()
    private fun updateEffect(effect: PaymentMethodsEffects) {
        // emit suspends, so it runs in viewModelScope, which cancels pending emissions when the
        // view model is cleared.
        viewModelScope.launch {
            effects.emit(effect)
        }
    }

    /**
     * The three ContinueWith intents only store the selection; navigation waits for
     * ContinuePaymentProcess.
     */
    override fun handleUserIntents(userIntent: PaymentMethodsIntents) {
        when (userIntent) {

            is PaymentMethodsIntents.ContinueWithFawry -> updateCurrentSelectedMethod(PaymentMethodType.FAWRY)
            is PaymentMethodsIntents.ContinueWithWallet -> updateCurrentSelectedMethod(PaymentMethodType.WALLET)
            is PaymentMethodsIntents.ContinueWithCard -> updateCurrentSelectedMethod(PaymentMethodType.CARD)

            is PaymentMethodsIntents.ContinuePaymentProcess -> handleContinuePaymentEvent(userIntent.param)

            is PaymentMethodsIntents.DismissErrorDialog -> dismissErrorDialog()

            is PaymentMethodsIntents.PaymentMethodViewLog -> logEvent(PaymentMethodsLoggingEvent.PaymentMethodView)

        }

    }

    override fun mapStateToUIModel(
        oldState: UIState<PaymentMethodsDataUIState>,
        newState: UIState<PaymentMethodsDataUIState>,
    ): UIModel<PaymentMethodsDataUIModel> {
        // Loading passes through unchanged, the stored throwable is turned into display messages,
        // and the data comes from mapping the new state.
        return UIModel(
            newState.loading,
            newState.error?.getDefaultErrorMessages(),
            null,
            newState.toUIModel()
        )
    }

    private fun handleContinuePaymentEvent(param: PaymentNavigationParam) {

        // The else branch covers no selection yet, and in that case nothing is navigated or
        // logged.
        when (state.data.currentSelectedMethod) {

            PaymentMethodType.FAWRY -> {

                // When a cash reference code is wanted it is fetched from the server before the
                // summary screen; otherwise the Fawry form screen opens directly.
                if (param.cashReferenceCode)
                    getReferenceCode(param)
                else
                    showFawryScreen(param)

                // Logged right after starting the request, so it fires even if fetching the
                // reference code later fails.
                logEvent(PaymentMethodsLoggingEvent.PaymentMethodsFawryNext)
            }

            PaymentMethodType.WALLET -> {
                showWalletScreen(param)

                logEvent(PaymentMethodsLoggingEvent.PaymentMethodsWalletNext)
            }

            PaymentMethodType.CARD -> {

                getCreditCardPaymentCode(param)

                logEvent(PaymentMethodsLoggingEvent.PaymentMethodsCardNext)
            }

            else -> Unit

        }
    }

    private fun getCreditCardPaymentCode(param: PaymentNavigationParam) {

        // doOnSubscribe sets loading and clears any earlier error before the request starts; the
        // subscription joins the composite disposable so it ends with the view model.
        getPaymentUrlUseCase.invoke(
            PaymentParam(
                param.requiredData,
                null,
                PaymentMethodType.CARD,
                isEgypt = param.country.isEgypt()
            )
        ).doOnSubscribe { updateState(state.copy(loading = true, error = null)) }
            .applyAsyncSchedulers(threadExecutor, postExecutor)
            .subscribe({
                // Loading is cleared before the effect is emitted so the screen is not left in a
                // loading state after navigation.
                updateState(state.copy(loading = false))
                showCardScreen(it, param)
            }, {
                onGetPaymentMethodsError(it)
            })
            .addTo(getCompositeDisposable())
    }

    private fun showFawryScreen(param: PaymentNavigationParam) {
        updateEffect(PaymentMethodsEffects.OpenFawryScreen(param))
    }

    private fun showWalletScreen(param: PaymentNavigationParam) {
        updateEffect(PaymentMethodsEffects.OpenWalletScreen(param))
    }

    private fun showCardScreen(url: PaymentEntity, param: PaymentNavigationParam) {
        // If the response has an operation id it is put into requiredData under
        // ShoppingCartIdentifier before navigating; otherwise the withdraw screen gets
        // requiredData unchanged.
        val requiredData = param.requiredData
        url.operationId?.let {
            requiredData["ShoppingCartIdentifier"] = it
        }
        updateEffect(
            PaymentMethodsEffects.OpenPaymentWithdrawScreen(
                WithdrawNavigationParam(
                    requiredData, url.url,
                    PaymentMethodType.CARD
                )
            )
        )
        Log.d("payment url", url.url)
    }

    private fun getReferenceCode(param: PaymentNavigationParam) {
        // Follows the same loading, error and disposal pattern as the card request, but builds the
        // param from requiredData alone.
        getReferenceCodeUseCase.invoke(
            PaymentParam(
                param.requiredData,
                null,
            )
        ).doOnSubscribe { updateState(state.copy(loading = true, error = null)) }
            .applyAsyncSchedulers(threadExecutor, postExecutor)
            .subscribe({
                updateState(state.copy(loading = false))
                showFawrySummaryScreen(it, param)
            }, {
                onGetPaymentMethodsError(it)
            })
            .addTo(getCompositeDisposable())
    }

    private fun showFawrySummaryScreen(
        entity: FawryFormEntity,
        param: PaymentNavigationParam
    ) {
        // The summary screen gets the amount as a Float with no phone number, plus the reference
        // code, service code and operation id from the response.
        updateEffect(
            PaymentMethodsEffects.OpenFawrySummaryScreen(
                FawryNavigationParam(
                    requiredData = param.requiredData,
                    amount = param.amount.toFloat(),
                    phoneNumber = null,
                    referenceCode = entity.referenceCode,
                    serviceCode = entity.serviceCode,
                    operationId = entity.operationId
                )
            )
        )
    }

    private fun updateCurrentSelectedMethod(method: PaymentMethodType) {
        // Only the selection changes; choosing again overwrites the earlier choice, and the last
        // one wins when continuing.
        updateState(state.copy(data = state.data.copy(currentSelectedMethod = method)))
    }

    private fun dismissErrorDialog() {
        // Clears only the error; the loading flag is left as it is.
        updateState(state.copy(error = null))
    }

    private fun onGetPaymentMethodsError(error: Throwable) {
        // Shared by both use cases' failures: it stops loading and keeps the throwable until
        // DismissErrorDialog clears it.
        updateState(state.copy(loading = false, error = error))
    }

    private fun logEvent(event: LoggingEvent) {
        loggingContract.onEvent(event)
    }

}
