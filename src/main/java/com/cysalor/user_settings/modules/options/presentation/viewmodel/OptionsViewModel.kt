/*
 * Holds and updates the state of the options screen. On creation it starts loading the selected
 * language and reads the availability of the configuration and payment-history sections. After
 * that, each user intent goes to one handler, which loads user data, opens or closes the sign-out
 * confirmation, signs out, clears an error or logs an analytics event. Rx results are copied into
 * the state with updateState, and mapStateToUIModel turns each new state into the model the view
 * renders. A successful sign-out is not kept in the state but sent once through the effects flow.
 */
package com.cysalor.user_settings.modules.options.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import com.cysalor.rx.base.presentation.StateViewModel
import com.cysalor.rx.base.presentation.uimodel.UIModel
import com.cysalor.rx.base.presentation.uimodel.UIState
import com.cysalor.rx.core.extension.applyAsyncSchedulers
import com.cysalor.rx.data.executors.PostExecutionThread
import com.cysalor.rx.data.executors.ThreadExecutor
import com.cysalor.user_settings.core.contract.event.UserSettingsEventContract
import com.cysalor.user_settings.core.contract.managament.UserSettingsContract
import com.cysalor.user_settings.core.presentation.uimodel.mapper.toProfileUIState
import com.cysalor.user_settings.modules.language.domain.interactor.GetSelectedLanguageUseCase
import com.cysalor.user_settings.modules.options.presentation.uimodel.OptionsDataUIModel
import com.cysalor.user_settings.modules.options.presentation.uimodel.OptionsDataUIState
import com.cysalor.user_settings.modules.options.presentation.uimodel.OptionsEffects
import com.cysalor.user_settings.modules.options.presentation.uimodel.OptionsIntents
import com.cysalor.user_settings.modules.options.presentation.uimodel.OptionsLoggingEvent
import com.cysalor.user_settings.modules.options.presentation.uimodel.mapper.toUIModel
import io.reactivex.rxjava3.disposables.Disposable
import com.cysalor.rx.core.extension.addTo
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class OptionsViewModel @Inject constructor(
    private val executorThread: ThreadExecutor,
    private val postExecutionThread: PostExecutionThread,
    private val contract: UserSettingsContract,
    private val getSelectedLanguageUseCase: GetSelectedLanguageUseCase,
    private val optionsLoggingEventContract: UserSettingsEventContract<OptionsLoggingEvent>
) : StateViewModel<OptionsIntents, UIState<OptionsDataUIState>, UIModel<OptionsDataUIModel>>(
    initialState = UIState(data = OptionsDataUIState()),
    executor = executorThread,
    postExecutor = postExecutionThread
) {

    /**
     * Runs once for each ViewModel instance. The language arrives later through its Rx
     * subscription, while the two section flags are set into the state before the constructor
     * returns.
     */
    init {
        getAppLanguage()
        updateConfigurationAndPaymentHistoryAvailability()
    }

    /**
     * With the default settings there is no replay and no buffer, so an effect emitted while
     * nothing collects is lost. A collector that subscribes later never sees it.
     */
    val effects = MutableSharedFlow<OptionsEffects>()
    private fun updateEffect(effect: OptionsEffects) {
        // Emitting inside viewModelScope lets emit suspend without blocking the caller, and the
        // emission is cancelled when the scope ends.
        viewModelScope.launch {
            effects.emit(effect)
        }
    }

    /**
     * Only newState is read here. Loading and data come from it, and the two middle arguments are
     * always null, so the state's error is not passed through at this step.
     */
    override fun mapStateToUIModel(
        oldState: UIState<OptionsDataUIState>,
        newState: UIState<OptionsDataUIState>
    ): UIModel<OptionsDataUIModel> = UIModel(
        newState.loading,
        null,
        null,
        newState.toUIModel()
    )

    override fun handleUserIntents(userIntent: OptionsIntents) {
        when (userIntent) {
            is OptionsIntents.GetUserData -> getUserData()
            is OptionsIntents.ShowSignOutConfirmation -> showConfirmSignOutDialog()
            is OptionsIntents.DismissSignOutConfirmation -> dismissSignOutDialog()
            is OptionsIntents.SignOut -> signOut()
            is OptionsIntents.ViewOptions -> handleViewOptions()
            is OptionsIntents.Back -> handleBackOptions()
            is OptionsIntents.DismissErrorDialog -> dismissErrorDialog()
        }
    }

    /**
     * Asks the contract with fromCash = false. On success only userData is replaced and every
     * other field of the state is kept. On failure the state stays exactly as it was.
     */
    private fun getUserData() = contract
        .getUserSettingsData(fromCash = false)
        .applyAsyncSchedulers(executorThread, postExecutionThread)
        .subscribe({ user ->
            updateState(state.copy(data = state.data.copy(userData = user.toProfileUIState())))
        }, {
            // don't show any error
        })
        .addTo(getCompositeDisposable())

    private fun getAppLanguage() {
        getSelectedLanguageUseCase
            .invoke(Unit)
            .applyAsyncSchedulers(executorThread, postExecutionThread)
            .subscribe({ language ->
                updateState(state.copy(data = state.data.copy(language = language)))
            }, {
                // don't show any error
            })
            .addTo(getCompositeDisposable())
    }

    private fun updateConfigurationAndPaymentHistoryAvailability() {
        // Both flags are read synchronously and written in a single updateState, so the view never
        // sees one flag updated without the other.
        val isConfigurationSectionAvailable = contract.isConfigurationSectionAvailable()
        val isPaymentHistorySectionAvailable = contract.isPaymentHistorySectionAvailable()
        updateState(
            state.copy(
                data = state.data.copy(
                    isConfigurationSectionAvailable = isConfigurationSectionAvailable,
                    isPaymentHistorySectionAvailable = isPaymentHistorySectionAvailable
                )
            )
        )
    }

    private fun signOut() {
        // The event is logged before the request starts, so it is recorded even when the sign-out
        // later fails.
        logEvent(OptionsLoggingEvent.OnSignOutConfirmed)
        contract
            .signOut()
            .doOnSubscribe {
                // Closes the confirmation and turns on loading as soon as the sign-out is
                // subscribed, before any result arrives.
                updateState(state.copy(loading = true, data = state.data.copy(confirmSignOut = false)))
            }
            .applyAsyncSchedulers(executorThread, postExecutionThread)
            .subscribe({
                // Loading is cleared before the effect is emitted. On failure the error is stored
                // instead, and confirmSignOut stays false, so the confirmation does not reappear.
                // The stored error remains until DismissErrorDialog clears it.
                updateState(state.copy(loading = false))
                updateEffect(OptionsEffects.OnSignOutCompletedSuccessfully)
            }, { error ->
                updateState(state.copy(loading = false, error = error))
            })
            .addTo(getCompositeDisposable())
    }

    private fun showConfirmSignOutDialog() {
        updateState(state.copy(data = state.data.copy(confirmSignOut = true)))
    }

    private fun dismissSignOutDialog() {
        // Cancelling is logged and the confirmation is closed, but no request is made.
        logEvent(OptionsLoggingEvent.OnSignOutCanceled)
        updateState(state.copy(data = state.data.copy(confirmSignOut = false)))
    }

    private fun handleViewOptions() {
        // Only analytics: the screen view is logged and the state is left unchanged.
        logEvent(OptionsLoggingEvent.OnOptionsScreenView)
    }

    private fun handleBackOptions() {
        logEvent(OptionsLoggingEvent.OnDismissUserSettings)
    }

    private fun dismissErrorDialog() {
        // Only the error is reset to null; loading and data keep their current values.
        updateState(state.copy(error = null))
    }

    // region analytics
    private fun logEvent(event: OptionsLoggingEvent) {
        optionsLoggingEventContract.onEvent(event)
    }
    // endregion
}
