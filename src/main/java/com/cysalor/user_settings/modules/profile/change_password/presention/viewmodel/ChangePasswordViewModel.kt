/*
 * Drives a change-password screen in which each user intent either replaces the immutable UIState
 * through updateState or emits a one-shot effect. Typed passwords live in the state's data fields
 * until a ChangePassword intent packs them into a ChangePasswordParam and runs the use case on the
 * injected executor threads. Loading, success and error results are then written back into state.
 * mapStateToUIModel turns every new state into a UIModel, mapping known validation exceptions to
 * string resources. Back navigation asks for confirmation only when isDataChanged reports edits;
 * otherwise it logs and emits a Back effect.
 */
package com.cysalor.user_settings.modules.profile.change_password.presention.viewmodel

import androidx.annotation.StringRes
import androidx.lifecycle.viewModelScope

import com.cysalor.rx.base.presentation.StateViewModel
import com.cysalor.rx.base.presentation.uimodel.UIModel
import com.cysalor.rx.base.presentation.uimodel.UIState
import com.cysalor.rx.core.extension.addTo
import com.cysalor.rx.core.extension.applyAsyncSchedulers
import com.cysalor.rx.data.executors.PostExecutionThread
import com.cysalor.rx.data.executors.ThreadExecutor
import com.cysalor.user_settings.R
import com.cysalor.user_settings.core.contract.event.UserSettingsEventContract
import com.cysalor.user_settings.modules.profile.change_password.domain.entity.ChangePasswordParam
import com.cysalor.user_settings.modules.profile.change_password.domain.exceptions.CurrentPasswordAndNewPasswordMatchException
import com.cysalor.user_settings.modules.profile.change_password.domain.exceptions.NotValidPasswordException
import com.cysalor.user_settings.modules.profile.change_password.domain.exceptions.PasswordAndConfirmPasswordException
import com.cysalor.user_settings.modules.profile.change_password.domain.exceptions.PasswordLengthException
import com.cysalor.user_settings.modules.profile.change_password.domain.interactor.ChangePasswordUseCase
import com.cysalor.user_settings.modules.profile.change_password.presention.uimodel.ChangePasswordDataUIModel
import com.cysalor.user_settings.modules.profile.change_password.presention.uimodel.ChangePasswordDataUIState
import com.cysalor.user_settings.modules.profile.change_password.presention.uimodel.ChangePasswordEffects
import com.cysalor.user_settings.modules.profile.change_password.presention.uimodel.ChangePasswordIntents
import com.cysalor.user_settings.modules.profile.change_password.presention.uimodel.mapper.isDataChanged
import com.cysalor.user_settings.modules.profile.change_password.presention.uimodel.mapper.toUIModel
import com.cysalor.user_settings.modules.profile.core.presentation.uimodel.ProfileLoggingEvent

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class ChangePasswordViewModel @Inject constructor(
    private val executorThread: ThreadExecutor,
    private val postThreadExecution: PostExecutionThread,
    private val changePasswordUseCase: ChangePasswordUseCase,
    private val profileLoggingEventContract: UserSettingsEventContract<ProfileLoggingEvent>,
) : StateViewModel<ChangePasswordIntents, UIState<ChangePasswordDataUIState>, UIModel<ChangePasswordDataUIModel>>(
    initialState = UIState(
        loading = false,
        data = ChangePasswordDataUIState(),
        error = null,
    ),
    executor = executorThread,
    postExecutor = postThreadExecution,
) {

    /**
     * Uses the default SharedFlow settings, with no replay, so a Back effect emitted while nothing
     * is collecting is lost rather than delivered later.
     */
    val effects = MutableSharedFlow<ChangePasswordEffects>()

    /**
     * emit is a suspend function, so it runs in a coroutine in viewModelScope, which is cancelled
     * when the ViewModel is cleared.
     */
    private fun updateEffect(effect: ChangePasswordEffects) {
        viewModelScope.launch {
            effects.emit(effect)
        }
    }

    /**
     * Each intent maps to exactly one handler, and every handler reads the current state at the
     * moment it runs.
     */
    override fun handleUserIntents(userIntent: ChangePasswordIntents) {
        when (userIntent) {
            is ChangePasswordIntents.SetNewPassword -> setPassword(password = userIntent.password)
            is ChangePasswordIntents.SetConfirmPassword -> setConfirmPassword(confirmPassword = userIntent.confirmPassword)
            is ChangePasswordIntents.SetCurrentPassword -> setCurrentPassword(currentPassword = userIntent.currentPassword)
            is ChangePasswordIntents.ChangePassword -> changePassword()
            is ChangePasswordIntents.DismissErrorDialog -> dismissErrorDialog()
            is ChangePasswordIntents.ViewChangePassword -> handleViewChangePassword()
            is ChangePasswordIntents.Back -> handleBack()
            is ChangePasswordIntents.ConfirmBack -> confirmBack()
            is ChangePasswordIntents.CancelBack -> cancelBack()
        }
    }

    /**
     * Only newState is used. The error becomes a string resource id, or null for unrecognised
     * throwables, and the third UIModel argument is always null here.
     */
    override fun mapStateToUIModel(
        oldState: UIState<ChangePasswordDataUIState>,
        newState: UIState<ChangePasswordDataUIState>,
    ): UIModel<ChangePasswordDataUIModel> {
        return UIModel(
            newState.loading,
            newState.error?.getChangePasswordError(),
            null,
            newState.toUIModel(),
        )
    }

    /**
     * Fields the user never touched are null and become empty strings through orEmpty. Checking
     * them is left to the use case, whose exceptions arrive in the error callback below.
     */
    private fun changePassword() {
        val currentPassword = state.data.currentPasswordOnChange.orEmpty()
        val confirmPassword = state.data.confirmPasswordOnChange.orEmpty()
        val password = state.data.passwordOnChange.orEmpty()
        val param = ChangePasswordParam(
            currentPassword = currentPassword,
            newPassword = password,
            confirmPassword = confirmPassword,
        )

        // doOnSubscribe clears the previous error and dialogError before the request starts, so a
        // stale dialog does not reappear during a retry. On failure the same throwable is stored
        // in both error, which supplies the message, and dialogError. The disposable joins the
        // composite so the request is disposed along with the ViewModel.
        changePasswordUseCase(param)
            .applyAsyncSchedulers(executorThread, postThreadExecution)
            .doOnSubscribe { updateState(state.copy(loading = true, error = null, data = state.data.copy(dialogError = null))) }
            .subscribe(
                {
                    // The success event is logged before updateSuccess is set to true.
                    profileLoggingEventContract.onEvent(ProfileLoggingEvent.OnChangePasswordDataSavedSuccessfully)
                    updateState(
                        state.copy(
                            loading = false,
                            data = state.data.copy(updateSuccess = true),
                        ),
                    )
                },
                { error -> updateState(state.copy(loading = false, error = error, data = state.data.copy(dialogError = error))) },
            )
            .addTo(getCompositeDisposable())
    }

    /**
     * Each setter replaces a single field of data and leaves the other passwords and flags
     * unchanged.
     */
    private fun setPassword(password: String) {
        updateState(
            state.copy(data = state.data.copy(passwordOnChange = password)),
        )
    }

    private fun setConfirmPassword(confirmPassword: String) {
        updateState(
            state.copy(data = state.data.copy(confirmPasswordOnChange = confirmPassword)),
        )
    }

    private fun setCurrentPassword(currentPassword: String) {
        updateState(
            state.copy(data = state.data.copy(currentPasswordOnChange = currentPassword)),
        )
    }

    /**
     * Only dialogError is cleared. The error field, and with it the UIModel message, stays until
     * the next ChangePassword subscription resets it.
     */
    private fun dismissErrorDialog() {
        updateState(
            state.copy(data = state.data.copy(dialogError = null)),
        )
    }

    /**
     * Only logs the screen view; state is untouched.
     */
    private fun handleViewChangePassword() {
        logEvent(ProfileLoggingEvent.ChangePasswordScreenView)
    }

    private fun handleBack() {
        // With unsaved edits the screen only sets isBack, and the UI must answer with ConfirmBack
        // or CancelBack before anything navigates.
        if (state.data.isDataChanged()) {
            updateState(
                state.copy(data = state.data.copy(isBack = true)),
            )
        } else {
            // The same event is logged here as in confirmBack, so both exit paths record it.
            logEvent(ProfileLoggingEvent.OnEditProfileBackClicked)
            updateBackEffect()
        }
    }

    private fun logEvent(event: ProfileLoggingEvent) {
        profileLoggingEventContract.onEvent(event)
    }

    /**
     * Dropping the isBack flag keeps every typed password, so the user can continue editing.
     */
    private fun cancelBack() {
        updateState(
            state.copy(data = state.data.copy(isBack = false)),
        )
    }

    private fun confirmBack() {
        logEvent(ProfileLoggingEvent.OnEditProfileBackClicked)
        updateBackEffect()
    }

    private fun updateBackEffect() {
        updateEffect(ChangePasswordEffects.Back)
    }

    /**
     * PasswordLengthException and NotValidPasswordException share one message. Any other throwable
     * maps to null, so the UIModel carries no text for it, although dialogError still holds the
     * throwable.
     */
    @StringRes
    private fun Throwable.getChangePasswordError(): Int? {
        return when (this) {
            is PasswordLengthException -> R.string.msg_password_not_valid
            is NotValidPasswordException -> R.string.msg_password_not_valid
            is PasswordAndConfirmPasswordException -> R.string.msg_password_and_confirm_password_not_identical
            is CurrentPasswordAndNewPasswordMatchException -> R.string.label_current_new_password_match_error
            else -> null
        }
    }
}
