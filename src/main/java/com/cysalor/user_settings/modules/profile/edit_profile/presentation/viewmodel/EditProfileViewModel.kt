/*
 * Drives the edit-profile screen: it loads the user's settings into state when no profile is
 * present, tracks first- and last-name edits, saves them and guards leaving the screen when edits
 * exist. User intents come in through handleUserIntents, and every handler changes the shared
 * UIState through updateState. mapStateToUIModel turns that state into the UIModel the screen
 * renders. One-time navigation goes out separately through the effects flow. Rx subscriptions are
 * added to the base class's composite disposable.
 */
package com.cysalor.user_settings.modules.profile.edit_profile.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import com.cysalor.networkmanager.domain.excepation.getDefaultErrorMessages
import com.cysalor.rx.base.presentation.StateViewModel
import com.cysalor.rx.base.presentation.uimodel.UIModel
import com.cysalor.rx.base.presentation.uimodel.UIState
import com.cysalor.rx.core.extension.addTo
import com.cysalor.rx.core.extension.applyAsyncSchedulers
import com.cysalor.rx.data.executors.PostExecutionThread
import com.cysalor.rx.data.executors.ThreadExecutor
import com.cysalor.user_settings.core.contract.event.UserSettingsEventContract
import com.cysalor.user_settings.core.contract.managament.UserSettingsContract
import com.cysalor.user_settings.core.presentation.uimodel.mapper.toProfileUIState
import com.cysalor.user_settings.modules.profile.core.presentation.uimodel.ProfileLoggingEvent
import com.cysalor.user_settings.modules.profile.edit_profile.presentation.uimodel.EditProfileDataUIModel
import com.cysalor.user_settings.modules.profile.edit_profile.presentation.uimodel.EditProfileDataUIState
import com.cysalor.user_settings.modules.profile.edit_profile.presentation.uimodel.EditProfileEffects
import com.cysalor.user_settings.modules.profile.edit_profile.presentation.uimodel.EditProfileIntents
import com.cysalor.user_settings.modules.profile.edit_profile.presentation.uimodel.mapper.isDataChanged
import com.cysalor.user_settings.modules.profile.edit_profile.presentation.uimodel.mapper.toUIModel
import com.cysalor.user_settings.modules.profile.edit_profile.presentation.uimodel.mapper.toUIState
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

class EditProfileViewModel @Inject constructor(
    private val executorThread: ThreadExecutor,
    private val postExecutionThread: PostExecutionThread,
    private val userSettingsContract: UserSettingsContract,
    private val profileLoggingEventContract: UserSettingsEventContract<ProfileLoggingEvent>
) : StateViewModel<EditProfileIntents, UIState<EditProfileDataUIState>, UIModel<EditProfileDataUIModel>>(
    initialState = UIState(data = EditProfileDataUIState()),
    executor = executorThread,
    postExecutor = postExecutionThread
) {

    /**
     * Kotlin runs initializers in declaration order, so this block runs before _effects is
     * assigned; code reached from here must not emit effects.
     */
    init {
        if (state.data.userProfile == null) getUserData()
    }

    /**
     * With no replay, an effect emitted while nothing collects is lost rather than queued for a
     * later collector.
     */
    private val _effects = MutableSharedFlow<EditProfileEffects>()
    val effects = _effects

    /**
     * emit can suspend, so it runs in a coroutine in viewModelScope; the coroutine is cancelled
     * with that scope.
     */
    private fun updateEffect(effect: EditProfileEffects) {
        viewModelScope.launch {
            _effects.emit(effect)
        }
    }

    override fun handleUserIntents(userIntent: EditProfileIntents) {
        when (userIntent) {
            is EditProfileIntents.ViewEditProfile -> handleView()
            is EditProfileIntents.SaveProfileData -> updateUser()
            is EditProfileIntents.DismissErrorDialog -> dismissErrorDialog()
            is EditProfileIntents.Back -> handleBack()
            is EditProfileIntents.SetFirstName -> setFirstName(userIntent.firstName)
            is EditProfileIntents.SetLastName -> setLastName(userIntent.lastName)
            is EditProfileIntents.ConfirmBack -> confirmBack()
            is EditProfileIntents.CancelBack -> cancelBack()
        }
    }

    /**
     * oldState is ignored, so the model depends only on the new state; empty messages are never
     * shown.
     */
    override fun mapStateToUIModel(
        oldState: UIState<EditProfileDataUIState>,
        newState: UIState<EditProfileDataUIState>
    ): UIModel<EditProfileDataUIModel> {
        return UIModel(
            loading = newState.loading,
            errorMessage = newState.error?.handleError(),
            emptyMessage = null,
            data = newState.toUIModel()
        )
    }

    /**
     * If newProfile is still null, for example before loading finishes, the copy leaves it null
     * and the typed name is dropped.
     */
    private fun setFirstName(firstName: String) {
        updateState(
            state.copy(data = state.data.copy(newProfile = state.data.newProfile?.copy(firstName = firstName)))
        )
    }

    private fun setLastName(lastName: String) {
        updateState(
            state.copy(data = state.data.copy(newProfile = state.data.newProfile?.copy(lastName = lastName)))
        )
    }

    /**
     * At subscription it sets loading and clears any error. On success the whole data object is
     * replaced by the mapped result. On failure the data is kept and the error is stored.
     */
    fun getUserData() {
        userSettingsContract.getUserSettingsData(fromCash = true)
            .applyAsyncSchedulers(executorThread, postExecutionThread)
            .doOnSubscribe { updateState(state.copy(loading = true, error = null)) }
            .subscribe(
                { updateState(state.copy(loading = false, data = it.toUIState())) },
                { updateState(state.copy(loading = false, error = it)) }
            )
            .addTo(getCompositeDisposable())
    }

    /**
     * A null newProfile sends empty strings for both names.
     */
    private fun updateUser() {
        userSettingsContract.updateUserSettingsData(
            firstName = state.data.newProfile?.firstName.orEmpty(),
            lastName = state.data.newProfile?.lastName.orEmpty()
        )
            .doOnSubscribe { updateState(state.copy(loading = true, error = null)) }
            .applyAsyncSchedulers(executorThread, postExecutionThread)
            .subscribe(
                {
                    logEvent(ProfileLoggingEvent.OnEditProfileDataSavedSuccessfully)
                    // Both userProfile and newProfile are set from the same saved response, so the
                    // saved values become the baseline for later change checks; nothing here
                    // resets updateSuccess.
                    updateState(
                        state.copy(
                            loading = false,
                            error = null,
                            data = state.data.copy(
                                userProfile = it.toProfileUIState(),
                                newProfile = it.toProfileUIState(),
                                updateSuccess = true
                            )
                        )
                    )
                },
                { updateState(state.copy(loading = false, error = it)) })
            .addTo(getCompositeDisposable())

    }

    private fun dismissErrorDialog() {
        updateState(state.copy(error = null))
    }

    /**
     * Gives a message only while no profile is loaded. If the first load fails, the default
     * message is shown; if a save fails after loading, the error stays in state but errorMessage
     * is null.
     */
    private fun Throwable.handleError(): Int? {
        return if (state.data.userProfile == null) getDefaultErrorMessages()
        else null
    }

    private fun handleView() {
        logEvent(ProfileLoggingEvent.EditProfileScreenView)
    }

    private fun handleBack() {
        // When edits are unsaved, it sets isBack instead of leaving; the screen then answers with
        // ConfirmBack or CancelBack.
        if (state.data.isDataChanged()) {
            updateState(
                state.copy(
                    data = state.data.copy(isBack = true)
                )
            )
        } else {
            // With no changes it logs the same event as a confirmed back and navigates at once.
            logEvent(ProfileLoggingEvent.OnEditProfileBackClicked)
            updateBackEffect()
        }
    }

    private fun cancelBack() {
        updateState(
            state.copy(
                data = state.data.copy(isBack = false)
            )
        )
    }

    /**
     * isBack is left true here, since the Back effect is meant to take the user off the screen.
     */
    private fun confirmBack() {
        logEvent(ProfileLoggingEvent.OnEditProfileBackClicked)
        updateBackEffect()
    }

    private fun updateBackEffect() {
        updateEffect(EditProfileEffects.Back)
    }

    private fun logEvent(event: ProfileLoggingEvent) {
        profileLoggingEventContract.onEvent(event)
    }
}
