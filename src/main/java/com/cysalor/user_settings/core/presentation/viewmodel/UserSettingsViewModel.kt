/*
 * Tracks which user-settings screen is current and turns user intents into state updates or
 * one-off navigation effects. Intents arrive through handleUserIntents: a screen-change intent
 * copies the new screen into the state kept by StateViewModel, while Back publishes the stored
 * screen on the effects flow and leaves state unchanged. Each new state is mapped to a UI model
 * that carries the loading flag and the mapped screen data.
 */
package com.cysalor.user_settings.core.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import com.cysalor.rx.base.presentation.StateViewModel
import com.cysalor.rx.base.presentation.uimodel.UIModel
import com.cysalor.rx.base.presentation.uimodel.UIState
import com.cysalor.rx.data.executors.PostExecutionThread
import com.cysalor.rx.data.executors.ThreadExecutor
import com.cysalor.user_settings.core.presentation.uimodel.UserSettingsDataUIModel
import com.cysalor.user_settings.core.presentation.uimodel.UserSettingsDataUIState
import com.cysalor.user_settings.core.presentation.uimodel.UserSettingsIntents
import com.cysalor.user_settings.core.presentation.uimodel.UserSettingsScreens
import com.cysalor.user_settings.core.presentation.uimodel.mapper.toUIModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class UserSettingsViewModel @Inject constructor(
        executorThread: ThreadExecutor,
        postExecutionThread: PostExecutionThread
) : StateViewModel<UserSettingsIntents, UIState<UserSettingsDataUIState>, UIModel<UserSettingsDataUIModel>>(
        UIState<UserSettingsDataUIState>(data = UserSettingsDataUIState()),
        executorThread, postExecutionThread
) {
    /**
     * With no replay or buffer, an effect emitted while nothing collects is dropped, not kept for
     * a later collector.
     */
    val effects = MutableSharedFlow<UserSettingsScreens>()

    private fun updateEffect(effect: UserSettingsScreens) {
        // emit suspends, so it runs in a coroutine tied to the view model's lifetime and the
        // caller returns before delivery.
        viewModelScope.launch {
            effects.emit(effect)
        }
    }

    override fun mapStateToUIModel(
            oldState: UIState<UserSettingsDataUIState>,
            newState: UIState<UserSettingsDataUIState>
    ): UIModel<UserSettingsDataUIModel> {
        return UIModel(
                newState.loading,
                null,
                null,
                newState.data.toUIModel(),
        )
    }

    override fun handleUserIntents(userIntent: UserSettingsIntents) {
        when (userIntent) {
            is UserSettingsIntents.UpdateCurrentUserSettingsScreen ->
                updateCurrentUserSettingsScreen(userIntent.currentScreen)
            is UserSettingsIntents.Back -> {
                handleBack()
            }
        }
    }

    private fun handleBack() {
        // Back sends the screen currently stored and leaves the choice of where to go to whoever
        // collects the effects.
        updateEffect(state.data.currentScreen)
    }

    private fun updateCurrentUserSettingsScreen(currentScreen: UserSettingsScreens) {
        updateState(
                state.copy(
                        data = state.data.copy(
                                currentScreen = currentScreen
                        )
                )
        )
    }
}
