/*
 * Drives an email verification screen: it turns user intents into state changes, validates or
 * resends a verification code through two use cases, and runs a once-per-second countdown tied to
 * the code's expiry. All changes go through updateState, and mapStateToUIModel turns each new
 * state into the UI model. Navigation is sent once as an effect on a shared flow, not kept in
 * state. UpdateVerifySourceParams must arrive before VerifyCode or ResendCode, because both
 * require params to be non-null.
 */
package com.cysalor.user_management.verification.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import com.cysalor.engage.core.extension.getTimeInMilliSeconds
import com.cysalor.rx.base.presentation.StateViewModel
import com.cysalor.rx.base.presentation.uimodel.UIModel
import com.cysalor.rx.base.presentation.uimodel.UIState
import com.cysalor.rx.core.extension.addTo
import com.cysalor.rx.core.extension.applyAsyncSchedulers
import com.cysalor.rx.data.executors.PostExecutionThread
import com.cysalor.rx.data.executors.ThreadExecutor
import com.cysalor.user_management.core.extensions.getVerifyError
import com.cysalor.user_management.verification.domain.entity.VerificationCodeEntity
import com.cysalor.user_management.verification.domain.entity.VerifyParam
import com.cysalor.user_management.verification.domain.interactor.SendVerificationCodeUseCase
import com.cysalor.user_management.verification.domain.interactor.ValidateVerificationCodeUseCase
import com.cysalor.user_management.verification.presentation.uimodel.EmailVerificationDataUIModel
import com.cysalor.user_management.verification.presentation.uimodel.EmailVerificationDataUIState
import com.cysalor.user_management.verification.presentation.uimodel.EmailVerificationEffects
import com.cysalor.user_management.verification.presentation.uimodel.EmailVerificationIntents
import com.cysalor.user_management.verification.presentation.uimodel.mapper.toUIModel
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class EmailVerificationViewModel @Inject constructor(
    private val executorThread: ThreadExecutor,
    private val postThreadExecution: PostExecutionThread,
    private val validateVerificationCodeUseCase: ValidateVerificationCodeUseCase,
    private val sendVerificationCodeUseCase: SendVerificationCodeUseCase
) : StateViewModel<EmailVerificationIntents, UIState<EmailVerificationDataUIState>, UIModel<EmailVerificationDataUIModel>>(
    UIState(data = EmailVerificationDataUIState()),
    executorThread,
    postThreadExecution
) {

    /**
     * Holds only the current countdown, so a restart can dispose the previous one first and two
     * timers never write currentTime at once.
     */
    private var timerDisposable: Disposable? = null
    /**
     * A MutableSharedFlow built with defaults has no replay, so an effect emitted while nothing
     * collects is not kept for a later collector.
     */
    val emailVerificationEffects = MutableSharedFlow<EmailVerificationEffects>()
    private fun updateEffect(effect: EmailVerificationEffects) {
        // emit is a suspend function, so it is launched in viewModelScope.
        viewModelScope.launch {
            emailVerificationEffects.emit(effect)
        }
    }

    override fun handleUserIntents(userIntent: EmailVerificationIntents) {
        when (userIntent) {
            is EmailVerificationIntents.UpdateVerifySourceParams -> handleUpdateVerificationIntent(
                userIntent
            )
            is EmailVerificationIntents.ToggleEnableContinueButton -> toggleEnableContinueButton(
                userIntent.enable, userIntent.code
            )
            is EmailVerificationIntents.ResendCode -> resendCode()
            is EmailVerificationIntents.VerifyCode -> invalidateEmailVerification()
            is EmailVerificationIntents.HideVerificationsResendCodeDialog -> showVerificationsResendCodeDialog(
                false
            )
        }
    }

    private fun handleUpdateVerificationIntent(intent: EmailVerificationIntents.UpdateVerifySourceParams) {
        // Only the first params are accepted, so a repeated intent cannot overwrite the entered
        // code or restart the timer.
        if (state.data.params == null) updateVerifySourceParams(intent.params)
    }

    override fun mapStateToUIModel(
        oldState: UIState<EmailVerificationDataUIState>,
        newState: UIState<EmailVerificationDataUIState>
    ): UIModel<EmailVerificationDataUIModel> {
        val loading = newState.loading
        // The raw Throwable stays in state and is mapped by getVerifyError only here.
        val error = newState.error?.getVerifyError()
        val data = newState.toUIModel()

        return UIModel(loading, error, null, data)
    }

    private fun startTimer() {
        timerDisposable?.dispose()
        // Emits 0, 1, 2 and so on every 1000 ms starting at once, expireDate values in all; with
        // expireDate 120, ticks 0 to 119 arrive over about two minutes. onBackpressureLatest keeps
        // only the newest tick if the receiver falls behind. Errors are ignored.
        timerDisposable = Flowable.intervalRange(
            0,
            state.data.expireDate,
            0,
            1000,
            TimeUnit.MILLISECONDS
        ).onBackpressureLatest()
            .applyAsyncSchedulers(executorThread, postThreadExecution)
            .subscribe({
                // currentTime holds the tick count, not a clock time.
                updateState(state.copy(data = state.data.copy(currentTime = it)))
            }, {
                //Nothing to do
            })
            .also { it.addTo(getCompositeDisposable()) }

    }

    private fun invalidateEmailVerification() {
        // Throws IllegalStateException if verification is asked for before params are set.
        val params = checkNotNull(state.data.params)

        // params carries the code stored by toggleEnableContinueButton.
        validateVerificationCodeUseCase(params)
            .doOnSubscribe { updateState(state.copy(loading = true, error = null)) }
            .applyAsyncSchedulers(executorThread, postThreadExecution)
            .subscribe({
                updateState(state.copy(loading = false, error = null))
                // Loading is cleared before the navigation effect is emitted.
                onVerificationSuccess()
            }, {
                onVerificationFailed(it)
            })
            .addTo(getCompositeDisposable())
    }

    private fun onVerificationSuccess() {
        updateEffect(EmailVerificationEffects.NavigateToCreatePasswordScreen)
    }

    /**
     * Resend verification code.
     */
    private fun resendCode() {
        val params = checkNotNull(state.data.params)
        // Only the email is sent. The rest of params is kept for the new expiry.
        sendVerificationCodeUseCase(params.email)
            .doOnSubscribe {
                // Both doOnSubscribe callbacks run in order, each copying the state left by the
                // one before, so in the end isResendCodeLoading is true and isResendCodeSuccess is
                // false.
                updateState(state.copy(error = null, data = state.data.copy(isResendCodeLoading = true)))
            }
            .doOnSubscribe {
                updateState(state.copy(error = null, data = state.data.copy(isResendCodeSuccess = false)))
            }
            .applyAsyncSchedulers(executorThread, postThreadExecution)
            .subscribe({
                updateState(state.copy(loading = false, error = null))
                onResendCodeSuccess(it)
            }, {
                onVerificationFailed(it)
            })
            .addTo(getCompositeDisposable())
    }

    private fun onResendCodeSuccess(it: VerificationCodeEntity) {
        // This also clears isResendCodeLoading.
        showVerificationsResendCodeDialog(true)
        val params = checkNotNull(state.data.params)
        // Calls updateVerifySourceParams directly, skipping the first-params-only check, so the
        // new expiry replaces the old one and the countdown restarts from zero.
        updateVerifySourceParams(
            params.copy(
                expirationDate = it.expireDate
            )
        )
    }

    /**
     * Called with false when the resend dialog is hidden.
     */
    private fun showVerificationsResendCodeDialog(show: Boolean = true) {
        updateState(
            state.copy(
                data = state.data.copy(
                    isResendCodeSuccess = show,
                    isResendCodeLoading = false
                )
            )
        )
    }

    /**
     * If params is still null, the code is dropped and params stays null.
     */
    private fun toggleEnableContinueButton(enable: Boolean, code: String) {
        updateState(
            state.copy(
                data = state.data.copy(
                    isContinueButtonEnable = enable,
                    params = state.data.params?.copy(verificationCode = code)
                )
            )
        )
    }

    /**
     * startTimer reads expireDate from state, so the state must be updated before it runs.
     */
    private fun updateVerifySourceParams(params: VerifyParam) {
        updateState(
            state.copy(
                data = state.data.copy(
                    params = params,
                    expireDate = params.expirationDate.getTimeInMilliSeconds()
                )
            )
        )
        startTimer()
    }

    /**
     * [onVerificationFailed] is to handle on Failed codes.
     */
    private fun onVerificationFailed(it: Throwable) {
        // Shared by both the validation and resend failures. It clears both loading flags and
        // keeps the error for mapStateToUIModel.
        updateState(state.copy(loading = false, error = it, data = state.data.copy(isResendCodeLoading = false)))
    }

}
