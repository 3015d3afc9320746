/*
 * Holds the email, password and confirmation entered on the create-password screen and submits
 * them through CreatePasswordUseCase. Intents arrive at handleUserIntents. Field updates copy the
 * current state, while a create request subscribes to the use case on the injected executor
 * threads and adds the subscription to the base class's composite disposable. Outcomes travel two
 * ways: loading and error go into state, which mapStateToUIModel turns into a UIModel carrying an
 * error string resource, and one-off post-auth results are emitted on createPasswordEffects.
 */
package com.cysalor.user_management.create_password.presentation.viewmodel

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
import com.cysalor.user_management.core.domain.exception.PasswordLengthException
import com.cysalor.user_management.core.domain.exception.PostAuthProcessException
import com.cysalor.user_management.create_password.domain.entity.exceptions.NotValidPasswordException
import com.cysalor.user_management.create_password.domain.entity.exceptions.PasswordAndConfirmPasswordException
import com.cysalor.user_management.create_password.domain.entity.param.CreatePasswordParam
import com.cysalor.user_management.create_password.domain.interactor.CreatePasswordUseCase
import com.cysalor.user_management.create_password.presentation.uimodel.CreatePasswordDataUIModel
import com.cysalor.user_management.create_password.presentation.uimodel.CreatePasswordDataUIState
import com.cysalor.user_management.create_password.presentation.uimodel.CreatePasswordEffects
import com.cysalor.user_management.create_password.presentation.uimodel.CreatePasswordIntents
import com.cysalor.user_management.create_password.presentation.uimodel.mapper.toUIModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

class CreatePasswordViewModel @Inject constructor(
    private val executorThread: ThreadExecutor,
    private val postExecutorThread: PostExecutionThread,
    private val createPasswordUseCase: CreatePasswordUseCase
):  StateViewModel<CreatePasswordIntents,
        UIState<CreatePasswordDataUIState>,
        UIModel<CreatePasswordDataUIModel>>(
    UIState(data = CreatePasswordDataUIState()),
    executorThread, postExecutorThread
) {

    /**
     * Created with no replay and no extra buffer, so emit suspends until every current collector
     * takes the effect, and an effect emitted while nothing collects is dropped.
     */
    val createPasswordEffects = MutableSharedFlow<CreatePasswordEffects>()

    private fun updateEffect(effect: CreatePasswordEffects) {
        // Emission runs in a coroutine because emit suspends; the launch belongs to viewModelScope
        // and is cancelled when the view model is cleared.
        viewModelScope.launch {
            createPasswordEffects.emit(effect)
        }
    }

    override fun handleUserIntents(userIntent: CreatePasswordIntents) {
        when (userIntent) {
            is CreatePasswordIntents.UpdateEmail -> updateEmail(userIntent.email)
            is CreatePasswordIntents.UpdatePassword -> updatePassword(userIntent.password)
            is CreatePasswordIntents.UpdateConfirmPassword -> updateConfirmPassword(userIntent.confirmPassword)
            is CreatePasswordIntents.CreateNewPassword -> {
                createPassword(userIntent.isCreateNewPassword)
            }
        }
    }

    /**
     * The old state is ignored; the UIModel is built from the new state alone, with the throwable
     * mapped to a string resource id or null.
     */
    override fun mapStateToUIModel(
        oldState: UIState<CreatePasswordDataUIState>,
        newState: UIState<CreatePasswordDataUIState>
    ): UIModel<CreatePasswordDataUIModel> = UIModel(
        newState.loading,
        newState.error?.let { getCreatePasswordError(it) },
        null,
        newState.toUIModel()
    )

    private fun createPassword(createNewPassword: Boolean) {
        // The fields are read once, when the intent is handled, so edits made while the request
        // runs do not change what is sent.
        val data = state.data
        createPasswordUseCase.invoke(buildSignUpParams(data, createNewPassword))
            .doOnSubscribe { updateState(state.copy(loading = true, error = null)) }
            .applyAsyncSchedulers(executorThread, postExecutorThread)
            .subscribe({
                // Loading is cleared before the success effect is emitted; error stays null from
                // the reset done in doOnSubscribe.
                updateState(state.copy(loading = false))
                onCreatePasswordSuccess()
            }, { onCreatePasswordFailed(it) })
            .addTo(getCompositeDisposable())
    }

    private fun onCreatePasswordSuccess() {
        updateEffect(CreatePasswordEffects.OnPostAuthProcessSuccess)
    }

    private fun onCreatePasswordFailed(throwable: Throwable) {
        // Every failure is stored in state for mapStateToUIModel to translate; only a
        // PostAuthProcessException also emits an effect, carrying its extra.
        updateState(state.copy(loading = false, error = throwable))
        if (throwable is PostAuthProcessException) {
            updateEffect(CreatePasswordEffects.OnPostAuthProcessFailed(throwable.extra))
        }
    }

    private fun buildSignUpParams(
        uiState: CreatePasswordDataUIState,
        createNewPassword: Boolean
    ) = CreatePasswordParam(
        email = uiState.email,
        password = uiState.password,
        confirmPassword = uiState.confirmPassword,
        isCreateNewAccount = createNewPassword
    )

    /**
     * Each field update copies both the outer state and its data, leaving loading and error
     * unchanged.
     */
    private fun updateEmail(email: String) {
        updateState(state.copy(data = state.data.copy(email = email)))
    }

    private fun updatePassword(password: String) {
        updateState(state.copy(data = state.data.copy(password = password)))
    }

    private fun updateConfirmPassword(password: String) {
        updateState(state.copy(data = state.data.copy(confirmPassword = password)))
    }

    /**
     * Both password-rule exceptions share one message, and any unlisted throwable maps to null, so
     * the UIModel then carries no error message.
     */
    private fun getCreatePasswordError(error: Throwable): Int? {
        return when (error) {
            is NotValidPasswordException -> R.string.msg_password_not_valid
            is PasswordLengthException -> R.string.msg_password_not_valid
            is PasswordAndConfirmPasswordException -> R.string.msg_password_and_confirm_password_not_identical
            is NotDeliveredRequest, UnexpectedResponse -> error.getDefaultErrorMessagesNoBreak()
            else -> null
        }
    }
}
