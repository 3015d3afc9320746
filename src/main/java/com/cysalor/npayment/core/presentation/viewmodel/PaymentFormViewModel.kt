/*
 * Backs a phone-number payment form: user intents arrive through handleUserIntents and either
 * update the form state, submit the form, or send a logging event. Subclasses supply the
 * submission source, the success handling and the two logging events, with RESULT as the
 * submission's result type. The shared state holds the phone number, its validity, the required
 * data, a loading flag and the last error, and mapStateToUIModel turns that error into a string
 * resource id for display. One-off effects are sent separately through a shared flow.
 */
package com.cysalor.npayment.core.presentation.viewmodel

import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import com.cysalor.networkmanager.domain.excepation.getDefaultErrorMessagesNoBreak
import com.cysalor.npayment.R
import com.cysalor.npayment.base.LoggingEvent
import com.cysalor.npayment.base.presentation.uimodel.PaymentFormEffects
import com.cysalor.npayment.core.contract.LoggingContract
import com.cysalor.npayment.core.domain.exception.NotValidPhoneNumberPaymentException
import com.cysalor.npayment.core.presentation.uimodel.PaymentFormDataUIModel
import com.cysalor.npayment.core.presentation.uimodel.PaymentFormDataUIState
import com.cysalor.npayment.core.presentation.uimodel.PaymentFormIntents
import com.cysalor.npayment.core.presentation.uimodel.mapper.toUIModel
import com.cysalor.npayment.core.presentation.uimodel.param.PaymentNavigationParam
import com.cysalor.rx.base.presentation.StateViewModel
import com.cysalor.rx.base.presentation.uimodel.UIModel
import com.cysalor.rx.base.presentation.uimodel.UIState
import com.cysalor.rx.core.extension.addTo
import com.cysalor.rx.core.extension.applyAsyncSchedulers
import com.cysalor.rx.data.executors.PostExecutionThread
import com.cysalor.rx.data.executors.ThreadExecutor
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

abstract class PaymentFormViewModel<RESULT>(
    private val threadExecutor: ThreadExecutor,
    private val postExecutor: PostExecutionThread,
    private val loggingContract: LoggingContract
) : StateViewModel<PaymentFormIntents, UIState<PaymentFormDataUIState>, UIModel<PaymentFormDataUIModel>>(
    UIState(
        data = PaymentFormDataUIState()
    ), threadExecutor, postExecutor
) {


    /**
     * This shared flow has no replay, so an effect emitted while nothing is collecting is dropped
     * rather than delivered later.
     */
    val effects = MutableSharedFlow<PaymentFormEffects>()

    protected fun updateEffect(effect: PaymentFormEffects) {
        // emit is a suspend function, so it runs in a coroutine on viewModelScope.
        viewModelScope.launch {
            effects.emit(effect)
        }
    }


    override fun handleUserIntents(userIntent: PaymentFormIntents) {
        when (userIntent) {
            is PaymentFormIntents.ValidatePhoneNumber -> validatePhoneNumberOnChange(userIntent.phone)
            is PaymentFormIntents.SubmitUserPhoneNumberForm -> submitUserPhoneNumberForm()
            is PaymentFormIntents.UpdatePaymentData -> updatePaymentData(userIntent.param)
            is PaymentFormIntents.EnterPhoneNumberView -> logEvent(enterPhoneNumberView())
            is PaymentFormIntents.EnterPhoneNumberContinue -> logEvent(enterPhoneNumberContinue())
        }
    }

    protected abstract fun enterPhoneNumberView(): LoggingEvent
    protected abstract fun enterPhoneNumberContinue(): LoggingEvent

    /**
     * Only the error is transformed here, from a Throwable into a string resource id; the third
     * argument is always null.
     */
    override fun mapStateToUIModel(
        oldState: UIState<PaymentFormDataUIState>,
        newState: UIState<PaymentFormDataUIState>
    ) = UIModel(
        newState.loading,
        newState.error?.let { handleMobileValidationError(it) },
        null,
        newState.data.toUIModel()
    )

    /**
     * Only requiredData is replaced, so the typed phone number and its validity survive a data
     * update.
     */
    private fun updatePaymentData(param: PaymentNavigationParam) {
        updateState(
            state.copy(
                data = state.data.copy(
                    requiredData = param.requiredData
                )
            )
        )
    }

    private fun validatePhoneNumberOnChange(phone: String) {
        // For example, "0123456789" is valid, while "012345678" (9 characters) and "012 345 6789"
        // (not all digits) are not; an empty string fails the blank check even though isDigitsOnly
        // accepts it.
        val isValid =
            phone.trim().isNotBlank() && phone.length >= 10 && TextUtils.isDigitsOnly(phone)
        // The raw input is stored even when invalid, so the field keeps what the user typed.
        updateState(
            state.copy(
                data = state.data.copy(
                    isPhoneValid = isValid,
                    phoneNumber = phone
                )
            )
        )
    }

    private fun submitUserPhoneNumberForm() {
        // doOnSubscribe raises loading and clears any old error before the request runs; only the
        // error path below lowers loading again, so onSubmitFormSuccess implementations handle the
        // loading flag themselves.
        submitUserPhoneNumberFormSource()
            .doOnSubscribe { updateState(state.copy(loading = true, error = null)) }
            .applyAsyncSchedulers(threadExecutor, postExecutor)
            .subscribe(this::onSubmitFormSuccess, this::onSubmitUserPhoneNumberError)
            .addTo(getCompositeDisposable())
    }

    protected abstract fun onSubmitFormSuccess(data: RESULT)

    protected abstract fun submitUserPhoneNumberFormSource(): Single<RESULT>

    /**
     * A NotValidPhoneNumberPaymentException shows the phone validation message, and any other
     * error falls back to the generic message resolved by getDefaultErrorMessagesNoBreak.
     */
    private fun handleMobileValidationError(throwable: Throwable): Int {
        return when (throwable) {
            is NotValidPhoneNumberPaymentException -> {
                R.string.label_mobile_phone_valoidation_message
            }
            else -> {
                throwable.getDefaultErrorMessagesNoBreak()
            }
        }
    }

    /**
     * The raw Throwable is kept in state and only turned into a message when the UI model is
     * built.
     */
    private fun onSubmitUserPhoneNumberError(throwable: Throwable) {
        updateState(
            state.copy(
                loading = false,
                error = throwable
            )
        )
    }

    private fun logEvent(event: LoggingEvent){
        loggingContract.onEvent(event)
    }
}
