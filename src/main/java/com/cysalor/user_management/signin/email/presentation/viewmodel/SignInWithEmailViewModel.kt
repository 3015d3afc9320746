/*
 * Drives the email sign-in screen: intents either store the typed email and password in state or
 * start a sign-in through the use case. The request runs on the injected executor and is observed
 * on the post-execution thread, with loading and error in the state set before and after it.
 * mapStateToUIModel turns a state into a UIModel whose error is a string resource id, while
 * one-off outcomes go out as effects on a shared flow. Sign-in sends whatever the update intents
 * last stored.
 */
package com.cysalor.user_management.signin.email.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import com.cysalor.networkmanager.domain.excepation.NotDeliveredRequest
import com.cysalor.networkmanager.domain.excepation.UnexpectedResponse
import com.cysalor.networkmanager.domain.excepation.getDefaultErrorMessagesNoBreak
import com.cysalor.rx.base.presentation.StateViewModel
import com.cysalor.rx.base.presentation.uimodel.UIModel
import com.cysalor.rx.base.presentation.uimodel.UIState
import com.cysalor.rx.core.extension.addTo
import com.cysalor.rx.core.extension.applyAsyncSchedulers
import com.cysalor.rx.data.executors.PostExecutionThread
import com.cysalor.rx.data.executors.ThreadExecutor
import com.cysalor.user_management.R
import com.cysalor.user_management.core.domain.exception.EmailNotValidException
import com.cysalor.user_management.core.domain.exception.EmailOrPasswordIncorrectException
import com.cysalor.user_management.core.domain.exception.PasswordContainsBlankSpacesException
import com.cysalor.user_management.core.domain.exception.PasswordLengthException
import com.cysalor.user_management.core.domain.exception.PostAuthProcessException
import com.cysalor.user_management.signin.email.domain.entity.SignInWithEmailParams
import com.cysalor.user_management.signin.email.domain.interactor.SignInWithEmailUseCase
import com.cysalor.user_management.signin.email.presentation.uimodel.SignInWithEmailDataUIModel
import com.cysalor.user_management.signin.email.presentation.uimodel.SignInWithEmailDataUIState
import com.cysalor.user_management.signin.email.presentation.uimodel.SignInWithEmailEffects
import com.cysalor.user_management.signin.email.presentation.uimodel.SignInWithEmailIntents
import com.cysalor.user_management.signin.email.presentation.uimodel.mapper.toUIModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class SignInWithEmailViewModel @Inject constructor(
    private val executorThread: ThreadExecutor,
    private val postExecutorThread: PostExecutionThread,
    private val signInWithEmailUseCase: SignInWithEmailUseCase
) : StateViewModel<SignInWithEmailIntents, UIState<SignInWithEmailDataUIState>, UIModel<SignInWithEmailDataUIModel>>(
    UIState(
        data = SignInWithEmailDataUIState()
    ),
    executorThread,
    postExecutorThread
) {

    /**
     * Default shared flow with no replay and no buffer: emit waits for current collectors, and an
     * effect emitted while nothing collects is dropped.
     */
    val signInWithEmailEffects = MutableSharedFlow<SignInWithEmailEffects>()

    /**
     * Only these three intents are handled; each maps to one private handler.
     */
    override fun handleUserIntents(userIntent: SignInWithEmailIntents) {
        when(userIntent){
            is SignInWithEmailIntents.UpdateEmail -> updateEmail(userIntent.email)
            is SignInWithEmailIntents.UpdatePassword -> updatePassword(userIntent.password)
            is SignInWithEmailIntents.SignInWithEmail -> signInWithEmail()
        }
    }

    /**
     * Only newState is read. Its throwable is turned into a string resource id, or null when there
     * is no error or it matches no known type.
     */
    override fun mapStateToUIModel(
        oldState: UIState<SignInWithEmailDataUIState>,
        newState: UIState<SignInWithEmailDataUIState>
    ): UIModel<SignInWithEmailDataUIModel> {
        return UIModel(
            newState.loading,
            newState.error?.let(::getSignInError),
            null,
            newState.toUIModel()
        )
    }

    private fun signInWithEmail() {
        // Params are built once from the current state, so edits made while the request is running
        // do not change it.
        signInWithEmailUseCase(buildSignInParams(state.data))
            .doOnSubscribe {
                updateState(
                    state.copy(
                        loading = true,
                        error =  null
                    )
                )
            }
            .applyAsyncSchedulers(
                executorThread, postExecutorThread
            ).subscribe({
                // Loading and error are cleared before the success effect is emitted.
                updateState(
                    state.copy(
                        loading = false,
                        error = null
                    )
                )
                onSignInWithEmailSuccess()
            }, {
                onSignInWithEmailFailed(it)
            }).addTo(getCompositeDisposable())
    }

    private fun onSignInWithEmailSuccess() {
        updateEffect(
            SignInWithEmailEffects.OnPostAuthProcessSuccess
        )
    }

    /**
     * The throwable stays in state so mapStateToUIModel can pick a message for it; loading is
     * turned off either way.
     */
    private fun onSignInWithEmailFailed(throwable: Throwable) {
        updateState(
            state.copy(
                loading = false,
                error =  throwable
            )
        )

        // Only this exception also emits an effect, passing its extra value on.
        if (throwable is PostAuthProcessException) {
            updateEffect(
                SignInWithEmailEffects.OnPostAuthProcessFailed(
                    throwable.extra
                )
            )
        }
    }

    private fun updateEffect(effect: SignInWithEmailEffects) {
       // emit suspends, so it runs in a coroutine; if viewModelScope is cancelled first, the
       // effect is lost.
       viewModelScope.launch {
           signInWithEmailEffects.emit(effect)
       }
    }

    /**
     * Email and password are passed as stored, with no trimming here.
     */
    private fun buildSignInParams(data: SignInWithEmailDataUIState): SignInWithEmailParams =
        SignInWithEmailParams(data.email, data.password)

    /**
     * Only the email changes; loading and error are kept, so an earlier error message stays until
     * the next sign-in attempt.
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

    /**
     * Same as updateEmail: the error shown from an earlier attempt is left in place.
     */
    private fun updatePassword(password: String) {
        updateState(
            state.copy(
                data = state.data.copy(
                    password = password
                )
            )
        )
    }

    /**
     * Checks run top-down and the first match wins. NotDeliveredRequest is matched by type and
     * UnexpectedResponse by equality, both using the network library's default message; any other
     * throwable gives null.
     */
    private fun getSignInError(throwable: Throwable) : Int? = when {
        throwable is EmailNotValidException ->
            R.string.label_enter_valid_email
        throwable is PasswordLengthException ->
            R.string.msg_password_length_not_valid
        throwable is PasswordContainsBlankSpacesException ->
            R.string.msg_password_contains_spaces_error
        throwable is EmailOrPasswordIncorrectException ->
            R.string.msg_email_password_not_valid
        throwable is NotDeliveredRequest || throwable == UnexpectedResponse ->
            throwable.getDefaultErrorMessagesNoBreak()
        else -> null
    }
}
