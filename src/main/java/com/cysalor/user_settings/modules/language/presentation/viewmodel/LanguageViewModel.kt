/*
 * Drives the language settings screen: on creation it fetches the current language and the
 * available languages from the language contract, each on the given executor threads, and folds
 * the results into screen state. User intents either log an event or set the chosen language, and
 * choosing a language confirms it at once by emitting an effect and logging a confirmation event.
 * State changes are turned into a UI model carrying the loading flag and the mapped language data.
 */
package com.cysalor.user_settings.modules.language.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import com.cysalor.rx.base.presentation.StateViewModel
import com.cysalor.rx.base.presentation.uimodel.UIModel
import com.cysalor.rx.base.presentation.uimodel.UIState
import com.cysalor.rx.core.extension.addTo
import com.cysalor.rx.core.extension.applyAsyncSchedulers
import com.cysalor.rx.data.executors.PostExecutionThread
import com.cysalor.rx.data.executors.ThreadExecutor
import com.cysalor.user_settings.core.contract.event.UserSettingsEventContract
import com.cysalor.user_settings.core.contract.language.UserSettingsLanguageContract
import com.cysalor.user_settings.modules.language.presentation.uimodel.LanguageDataUIModel
import com.cysalor.user_settings.modules.language.presentation.uimodel.LanguageDataUIState
import com.cysalor.user_settings.modules.language.presentation.uimodel.LanguageEffects
import com.cysalor.user_settings.modules.language.presentation.uimodel.LanguageIntents
import com.cysalor.user_settings.modules.language.presentation.uimodel.LanguageLoggingEvent
import com.cysalor.user_settings.modules.language.presentation.uimodel.mapper.toUIModel
import com.cysalor.user_settings.modules.language.presentation.uimodel.mapper.toUIState
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * Starts from a UIState wrapping a default LanguageDataUIState; the executors go to the base class
 * and are reused for this class's own subscriptions.
 */
class LanguageViewModel @Inject constructor(
    private val languageContract: UserSettingsLanguageContract,
    private val languageLoggingEventContract: UserSettingsEventContract<LanguageLoggingEvent>,
    private val executorThread: ThreadExecutor,
    private val postThreadExecution: PostExecutionThread
) : StateViewModel<LanguageIntents, UIState<LanguageDataUIState>, UIModel<LanguageDataUIModel>>(
    UIState(
        data = LanguageDataUIState()
    ),
    executorThread,
    postThreadExecution
) {
    /**
     * Both requests start at creation and run independently, so their results may arrive in either
     * order.
     */
    init {
        getDefaultLanguage()
        getLanguages()
    }

    /**
     * View effects
     */
    val effects: MutableSharedFlow<LanguageEffects> = MutableSharedFlow()

    private fun updateEffect(effect: LanguageEffects) {
        // With the default MutableSharedFlow, which has no replay, an effect emitted while no
        // collector is active is lost.
        viewModelScope.launch { effects.emit(effect) }
    }

    /**
     * ViewLanguage and Back only log; OnLanguageSelected changes state as well.
     */
    override fun handleUserIntents(userIntent: LanguageIntents) {
        when (userIntent) {
            is LanguageIntents.ViewLanguage -> handleViewLanguage()
            is LanguageIntents.Back -> handleBackLanguage()
            is LanguageIntents.OnLanguageSelected -> onLanguageSelected(userIntent.languageCode)
        }
    }

    /**
     * oldState is unused; the model is built from the new state's loading flag and its data mapped
     * by toUIModel.
     */
    override fun mapStateToUIModel(
        oldState: UIState<LanguageDataUIState>,
        newState: UIState<LanguageDataUIState>
    ): UIModel<LanguageDataUIModel> = UIModel(
        newState.loading,
        null,
        null,
        newState.data.toUIModel()
    )

    /**
     * Get the default language
     * Call [UserSettingsLanguageContract.getLanguage]
     */
    private fun getDefaultLanguage() {
        // Sets oldLanguage and selectedLanguage to the same fetched value, so they match until the
        // user picks another.
        languageContract.getLanguage()
            .applyAsyncSchedulers(executorThread, postThreadExecution)
            .subscribe({ it ->
                updateState(
                    state.copy(
                        data = state.data.copy(
                            oldLanguage = it,
                            selectedLanguage = it
                        )
                    )
                )
            }, {})
            .addTo(getCompositeDisposable())
    }

    /**
     * Get languages
     * Call [UserSettingsLanguageContract.getLanguages]
     */
    private fun getLanguages() {
        languageContract.getLanguages()
            .applyAsyncSchedulers(executorThread, postThreadExecution)
            .subscribe({
                // Copies from the current state and replaces only languages, keeping whatever the
                // language fetch stored; each item is mapped in order by toUIState.
                updateState(
                    state.copy(
                        data = state.data.copy(
                            languages = it.map { language -> language.toUIState() }
                        )
                    )
                )
            }, {})
            .addTo(getCompositeDisposable())
    }

    /**
     * Handle on language selected
     * @param languageCode the selected language code
     */
    private fun onLanguageSelected(
        languageCode: String
    ) {
        updateState(
            state.copy(
                data = state.data.copy(
                    selectedLanguage = languageCode
                )
            )
        )

        // Confirmation reads selectedLanguage back from state rather than taking languageCode, so
        // it must follow the update above.
        onLanguageConfirmed()
    }

    /**
     * Handle on language confirmed
     */
    private fun onLanguageConfirmed() {
        // If selectedLanguage is null, neither effect nor event fires; for example, choosing "fr"
        // emits OnLanguageConfirmed("fr") and logs the matching event.
        state.data.selectedLanguage?.let {
            updateEffect(LanguageEffects.OnLanguageConfirmed(it))
            logEvent(LanguageLoggingEvent.OnLanguageConfirmed(it))
        }
    }

    // region logger
    private fun handleViewLanguage() {
        logEvent(LanguageLoggingEvent.LanguageScreenView)
    }
    // endregion

    //region Log Events
    private fun handleBackLanguage() {
        logEvent(LanguageLoggingEvent.OnLanguageBackClicked)
    }

    //endregion

    /**
     * Logs the event
     * @param loggingEvent instance of [LanguageLoggingEvent]
     */
    private fun logEvent(loggingEvent: LanguageLoggingEvent) {
        // Every logging path in this class ends here, handing the event to the injected contract.
        languageLoggingEventContract.onEvent(loggingEvent)
    }
}
