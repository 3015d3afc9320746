/*
 * Loads a user configuration, lets the screen edit the selected profile and its item list, saves
 * it and turns back presses into either a confirmation step or a navigation effect. Screen intents
 * enter through handleUserIntents, each handler writes a copied UIState, and mapStateToUIModel
 * turns every new state into the UIModel the screen draws. Loads and saves are Rx use cases run on
 * threadExecutor and delivered on postExecutor, with their subscriptions handed to addDisposable.
 * One-off outcomes such as a finished save or leaving the screen go out through
 * configurationsEffects instead of state.
 */
package com.cysalor.user_configuration.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import com.cysalor.networkmanager.domain.excepation.getDefaultErrorMessages
import com.cysalor.networkmanager.domain.excepation.getDefaultErrorMessagesNoBreak
import com.cysalor.rx.base.presentation.StateViewModel
import com.cysalor.rx.base.presentation.uimodel.UIModel
import com.cysalor.rx.base.presentation.uimodel.UIState
import com.cysalor.rx.core.extension.applyAsyncSchedulers
import com.cysalor.rx.data.executors.PostExecutionThread
import com.cysalor.rx.data.executors.ThreadExecutor
import com.cysalor.user_configuration.contract.UserConfigurationEventContract
import com.cysalor.user_configuration.domain.entity.ConfigurationsProfileEntity
import com.cysalor.user_configuration.domain.entity.logging.LoggingEvent
import com.cysalor.user_configuration.domain.entity.param.ConfigurationParam
import com.cysalor.user_configuration.domain.interactor.GetSelectedConfigurationDataUseCase
import com.cysalor.user_configuration.domain.interactor.UpdateConfigurationDataUseCase
import com.cysalor.user_configuration.presentation.uimodel.ConfigurationItem
import com.cysalor.user_configuration.presentation.uimodel.ConfigurationUIParam
import com.cysalor.user_configuration.presentation.uimodel.ConfigurationsDataUIModel
import com.cysalor.user_configuration.presentation.uimodel.ConfigurationsDataUIState
import com.cysalor.user_configuration.presentation.uimodel.ConfigurationsEffects
import com.cysalor.user_configuration.presentation.uimodel.ConfigurationsIntents
import com.cysalor.user_configuration.presentation.uimodel.mapper.isButtonEnable
import com.cysalor.user_configuration.presentation.uimodel.mapper.toConfigurationItemState
import com.cysalor.user_configuration.presentation.uimodel.mapper.toUIModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * State starts as an empty ConfigurationsDataUIState, so configuration is null until the first
 * load succeeds.
 */
class ConfigurationsViewModel @Inject constructor(
    private val threadExecutor: ThreadExecutor,
    private val postExecutor: PostExecutionThread,
    private val loadConfigurationUseCase: GetSelectedConfigurationDataUseCase,
    private val updateConfigurationDataUseCase: UpdateConfigurationDataUseCase,
    private val eventContract: UserConfigurationEventContract
) : StateViewModel<ConfigurationsIntents, UIState<ConfigurationsDataUIState>, UIModel<ConfigurationsDataUIModel>>(
    UIState(data = ConfigurationsDataUIState()),
    threadExecutor,
    postExecutor
) {

    // effect
    val configurationsEffects: MutableSharedFlow<ConfigurationsEffects> =
        MutableSharedFlow()

    /**
     * The load starts at construction, before any UpdateConfigurationSource intent can arrive, so
     * it uses the initial state's jsonUrl and jsonMd5.
     */
    init {
        getConfigurations()
    }

    /**
     * Effects are emitted in viewModelScope because emit suspends. The flow has no replay, so an
     * effect sent while nothing collects is lost.
     */
    private fun updateEffect(effect: ConfigurationsEffects) {
        viewModelScope.launch {
            configurationsEffects.emit(effect)
        }
    }

    /**
     * Each intent maps to exactly one private handler. GetUserConfigurations shares its path with
     * the init load.
     */
    override fun handleUserIntents(userIntent: ConfigurationsIntents) {
        when (userIntent) {
            is ConfigurationsIntents.UpdateConfigurationSource -> updateConfigurationSource(userIntent.param)
            is ConfigurationsIntents.GetUserConfigurations -> getConfigurations()
            is ConfigurationsIntents.DismissErrorDialog -> dismissErrorDialog()
            is ConfigurationsIntents.SaveUserConfigurations -> saveProfileConfigurations()
            is ConfigurationsIntents.LogEvents -> logEvents(userIntent.event)
            is ConfigurationsIntents.ToggleEnableButton -> toggleEnableButton(
                userIntent.profileId,
                userIntent.currentList
            )

            is ConfigurationsIntents.Back -> handleBack()
            is ConfigurationsIntents.ConfirmBack -> confirmBack()
            is ConfigurationsIntents.CancelBack -> cancelBack()
        }
    }

    /**
     * Only newState is read. emptyMessage is always null, and the error text depends on whether a
     * configuration is present.
     */
    override fun mapStateToUIModel(
        oldState: UIState<ConfigurationsDataUIState>,
        newState: UIState<ConfigurationsDataUIState>
    ): UIModel<ConfigurationsDataUIModel> {
        return UIModel(
            loading = newState.loading,
            errorMessage = newState.handleError(),
            emptyMessage = null,
            data = newState.toUIModel()
        )
    }

    // Error message is only shown while no configuration has been loaded
    private fun UIState<ConfigurationsDataUIState>.handleError(): Int? =
        if (data.configuration == null) error?.getDefaultErrorMessages() else null

    /**
     * The fetch runs only once per ViewModel. After a successful load, later requests just reset
     * isLoaded to false, even if jsonUrl or jsonMd5 has since changed.
     */
    private fun getConfigurations() {
        if (state.data.configuration != null) {
            updateState(
                state.copy(
                    data = state.data.copy(
                        isLoaded = false
                    )
                )
            )
            return
        }
        // loading is set to true and error cleared on subscribe, before the use case produces a
        // result.
        addDisposable(
            loadConfigurationUseCase(
                ConfigurationParam(
                    jsonUrl = state.data.jsonUrl,
                    jsonMd5 = state.data.jsonMd5
                )
            )
                .applyAsyncSchedulers(threadExecutor, postExecutor)
                .doOnSubscribe { updateState(state.copy(loading = true, error = null)) }
                .subscribe(
                    {
                        // selectedProfileId and userProfileId both start as the loaded profileId.
                        // toggleEnableButton can later change the selected one, while the user one
                        // keeps the value that was loaded.
                        updateState(
                            state.copy(
                                loading = false,
                                error = null,
                                data = state.data.copy(
                                    configuration = it.data.toConfigurationItemState(),
                                    selectedProfileId = it.profileId,
                                    userProfileId = it.profileId
                                )

                            )
                        )
                        // isLoaded is written in a second step, so it turns true only after the
                        // configuration is already in state.
                        updateStateSilently(
                            state.copy(
                                data = state.data.copy(
                                    isLoaded = true
                                )
                            )
                        )
                    },
                    {
                        // A failed load keeps any earlier data. With no configuration, handleError
                        // turns this error into a message resource.
                        updateState(
                            state.copy(
                                loading = false,
                                error = it
                            )
                        )
                    }
                )
        )
    }

    /**
     * Requires a selected profile, because the !! throws if selectedProfileId is null. The labels
     * of the selected items are joined with commas, so items labelled A and B are sent as "A,B".
     */
    private fun saveProfileConfigurations() {
        addDisposable(
            updateConfigurationDataUseCase(
                ConfigurationsProfileEntity(
                    profileIdentifier = state.data.selectedProfileId!!,
                    userConfiguration = state.data.selectConfigurationList.map { it.selectedItem?.label }
                        .joinToString(separator = ",")
                )
            )
                .applyAsyncSchedulers(threadExecutor, postExecutor)
                .doOnSubscribe { updateState(state.copy(loading = true, error = null)) }
                .subscribe(
                    {
                        // The event depends on isFirstTime, as set by the last
                        // UpdateConfigurationSource. A first-time save is logged as get-started,
                        // any other as a plain save.
                        when {
                            state.data.isFirstTime -> logEvents(LoggingEvent.GetStartedConfigurationClicked)
                            else -> logEvents(LoggingEvent.SaveConfigurationClicked)
                        }
                        // With a selected profile id of 3, this logs "profile_3".
                        logEvents(LoggingEvent.OnConfigurationSaved("profile_" + state.data.selectedProfileId!!))
                        // Loading is cleared before the saved effect is emitted.
                        updateState(state.copy(loading = false, error = null))
                        updateEffect(ConfigurationsEffects.OnUserConfigurationsSaved)
                    },
                    {
                        // A save failure goes into dialogError, not error, so handleError never
                        // shows it as the screen error. dismissErrorDialog clears it.
                        logEvents(LoggingEvent.OnConfigurationFailed(it))
                        updateState(
                            state.copy(
                                loading = false,
                                data = state.data.copy(dialogError = it)
                            )
                        )
                    }
                )
        )
    }

    /**
     * Stores the screen's current list and profile as the new selection. The copy into a mutable
     * list means later changes to the caller's list do not reach the state.
     */
    private fun toggleEnableButton(
        profileId: String?,
        currentList: List<ConfigurationItem>
    ) {
        updateState(
            state.copy(
                data = state.data.copy(
                    selectConfigurationList = currentList.toMutableList(),
                    selectedProfileId = profileId,
                    isLoaded = true
                )
            )
        )
    }

    /**
     * Only records the source and the first-time flag and marks the data as not loaded. Fetching
     * happens only through getConfigurations, which skips the request once a configuration exists.
     */
    private fun updateConfigurationSource(param: ConfigurationUIParam) {
        updateState(
            state.copy(
                data = state.data.copy(
                    jsonUrl = param.jsonUrl,
                    jsonMd5 = param.jsonMd5,
                    isFirstTime = param.isFirstTime,
                    isLoaded = false
                )
            )
        )
    }

    /**
     * Clears only the save-failure dialog. A load error in state.error is left as it is.
     */
    private fun dismissErrorDialog() {
        updateState(
            state.copy(
                data = state.data.copy(
                    dialogError = null
                )
            )
        )
    }

    /**
     * When isButtonEnable holds and this is not the first-time flow, isBack is set so the screen
     * can ask the user to confirm. ConfirmBack or CancelBack then ends that step. In every other
     * case the back press is logged and the Back effect is sent at once.
     */
    private fun handleBack() {
        if (state.data.isButtonEnable() && !state.data.isFirstTime) {
            updateState(
                state.copy(
                    data = state.data.copy(
                        isBack = true
                    )
                )
            )
        } else {
            logEvents(LoggingEvent.OnBackClicked)
            updateBackEffect()
        }
    }

    /**
     * Hides the confirmation and leaves the selection as it was.
     */
    private fun cancelBack() {
        updateState(
            state.copy(
                data = state.data.copy(
                    isBack = false
                )
            )
        )
    }

    /**
     * Uses the same log-then-effect order as the direct back path in handleBack.
     */
    private fun confirmBack() {
        logEvents(LoggingEvent.OnBackClicked)
        updateBackEffect()
    }

    private fun updateBackEffect(): Unit = updateEffect(ConfigurationsEffects.Back)

    /**
     * Converts the throwable with the no-break default message mapper before sending it as an
     * effect.
     */
    private fun updateErrorEffect(error: Throwable) {
        updateEffect(
            ConfigurationsEffects.ShowConfigurationsError(error.getDefaultErrorMessagesNoBreak())
        )
    }

    /**
     * Every logged event in this class goes through this single call to eventContract.
     */
    private fun logEvents(event: LoggingEvent) {
        eventContract.onEvent(event)
    }

}
