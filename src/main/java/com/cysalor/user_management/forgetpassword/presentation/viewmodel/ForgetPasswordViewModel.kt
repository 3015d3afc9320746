/*
 * Runs the forgot-password screen. User intents either store an email in state or request a
 * verification code for that email, and state changes are mapped to a UIModel for the view. When a
 * code request is subscribed, it sets loading and clears the error. The use case then runs on the
 * given executor threads. On success, loading is cleared and a one-off navigation effect is sent
 * with the email and expiry date. On failure, the error is stored. Effects go through a SharedFlow
 * kept apart from state, and subscriptions are added to the base class's composite disposable.
 */
package com.cysalor.user_management.forgetpassword.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import com.cysalor.rx.base.presentation.StateViewModel
import com.cysalor.rx.base.presentation.uimodel.UIModel
import com.cysalor.rx.base.presentation.uimodel.UIState
import com.cysalor.rx.core.extension.addTo
import com.cysalor.rx.core.extension.applyAsyncSchedulers
import com.cysalor.rx.data.executors.PostExecutionThread
import com.cysalor.rx.data.executors.ThreadExecutor
import com.cysalor.user_management.core.extensions.getVerifyError
import com.cysalor.user_management.forgetpassword.presentation.uimodel.ForgetPasswordDataUIModel
import com.cysalor.user_management.forgetpassword.presentation.uimodel.ForgetPasswordDataUIState
import com.cysalor.user_management.forgetpassword.presentation.uimodel.ForgetPasswordEffects
import com.cysalor.user_management.forgetpassword.presentation.uimodel.ForgetPasswordIntents
import com.cysalor.user_management.forgotpassword.presentation.uimodel.mapper.toUIModel
import com.cysalor.user_management.verification.domain.entity.VerificationCodeEntity
import com.cysalor.user_management.verification.domain.interactor.SendVerificationCodeUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class ForgetPasswordViewModel @Inject constructor(
    private val executorThread: ThreadExecutor,
    private val postExecutorThread: PostExecutionThread,
    private val sendVerificationCodeUseCase: SendVerificationCodeUseCase
) : StateViewModel<ForgetPasswordIntents, UIState<ForgetPasswordDataUIState>, UIModel<ForgetPasswordDataUIModel>>(
    UIState(data = ForgetPasswordDataUIState()), executorThread, postExecutorThread
) {

    /**
     * This flow has no replay and no buffer. An effect emitted while nothing collects is dropped,
     * and emit suspends until every active collector has received it.
     */
    val forgetPasswordEffects = MutableSharedFlow<ForgetPasswordEffects>()

    private fun updateEffect(effect: ForgetPasswordEffects) {
        // Launching in viewModelScope lets the suspending emit be called from Rx callbacks. The
        // coroutine is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            forgetPasswordEffects.emit(effect)
        }
    }

    override fun handleUserIntents(userIntent: ForgetPasswordIntents) {
        when (userIntent) {
            is ForgetPasswordIntents.GetEmailVerificationCode -> getEmailVerificationCode()
            is ForgetPasswordIntents.UpdateEmail -> updateEmail(userIntent.email)
        }
    }

    override fun mapStateToUIModel(
        oldState: UIState<ForgetPasswordDataUIState>,
        newState: UIState<ForgetPasswordDataUIState>
    ): UIModel<ForgetPasswordDataUIModel> {
        // The model is built from newState alone. Any error goes through getVerifyError, and the
        // data goes through toUIModel.
        return UIModel(
            newState.loading,
            newState.error?.getVerifyError(),
            null,
            newState.toUIModel()
        )
    }

    private fun getEmailVerificationCode() {
        sendVerificationCodeUseCase(
            state.data.email
        ).doOnSubscribe {
            updateState(
                state.copy(
                    loading = true,
                    error = null
                )
            )
        }.applyAsyncSchedulers(executorThread, postExecutorThread)
            .subscribe({
                updateState(
                    state.copy(
                        loading = false
                    )
                )
                // Loading is cleared before the effect is sent, so the screen leaves its loading
                // state before it navigates.
                onVerifyEmailSuccess(it)
            }, {
                onVerifyEmailError(it)
            }).addTo(getCompositeDisposable())
    }

    private fun onVerifyEmailSuccess(verificationCode: VerificationCodeEntity) {
        updateEffect(
            ForgetPasswordEffects.NavigateToEmailVerificationScreen(state.data.email,verificationCode.expireDate)
        )
    }

    /**
     * The Throwable stays in state, and mapStateToUIModel turns it into the error that is shown.
     */
    private fun onVerifyEmailError(error: Throwable) {
        updateState(
            state.copy(
                loading = false,
                error = error
            )
        )
    }

    /**
     * Only the email inside data changes; loading and error keep their current values.
     */
    private fun updateEmail(email: String) {
        updateState(
            state.copy(
                data = state.data.copy(
                    email = email
                )
            )
        )
    }
}
