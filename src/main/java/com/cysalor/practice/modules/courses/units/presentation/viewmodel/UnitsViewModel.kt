/*
 * Loads a course's units and turns the results into screen state. handleUserIntents sends each
 * intent to a handler. getUnits runs the use case through applyAsyncSchedulers with the injected
 * executors, sets the loading or refresh flag when the call starts, then replaces the data on
 * success or records the error. mapStateToUIModel builds the UI model from each new state. An
 * error becomes an on-screen message only while no units are loaded; otherwise handleError sends a
 * one-time ShowErrorAlert through unitsEffects. Analytics events are logged by their key string.
 */
package com.cysalor.practice.modules.courses.units.presentation.viewmodel

import androidx.annotation.StringRes
import androidx.lifecycle.viewModelScope
import com.cysalor.networkmanager.domain.excepation.EmptyResultException
import com.cysalor.networkmanager.domain.excepation.getDefaultErrorMessages
import com.cysalor.networkmanager.domain.excepation.getDefaultErrorMessagesNoBreak
import com.cysalor.practice.core.analytics.logging.base.IAnalyticsRepo
import com.cysalor.practice.core.analytics.logging.data.events.IEventApp
import com.cysalor.practice.modules.courses.units.domain.interactor.GetUnitsUseCase
import com.cysalor.practice.modules.courses.units.presentation.uimodel.UnitsDataUIModel
import com.cysalor.practice.modules.courses.units.presentation.uimodel.UnitsDataUIState
import com.cysalor.practice.modules.courses.units.presentation.uimodel.UnitsEffect
import com.cysalor.practice.modules.courses.units.presentation.uimodel.UnitsIntent
import com.cysalor.practice.modules.courses.units.presentation.uimodel.mapper.toUIModel
import com.cysalor.practice.modules.courses.units.presentation.uimodel.mapper.toUIState
import com.cysalor.rx.base.presentation.StateViewModel
import com.cysalor.rx.base.presentation.uimodel.UIModel
import com.cysalor.rx.base.presentation.uimodel.UIState
import com.cysalor.rx.core.extension.applyAsyncSchedulers
import com.cysalor.rx.data.executors.PostExecutionThread
import com.cysalor.rx.data.executors.ThreadExecutor
import com.cysalor.rx.core.extension.addTo
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class UnitsViewModel @Inject constructor(
    private val getUnitsUseCase: GetUnitsUseCase,
    private val threadExecutor: ThreadExecutor,
    private val postExecutor: PostExecutionThread,
    private val analytics: IAnalyticsRepo
) :
    StateViewModel<UnitsIntent, UIState<UnitsDataUIState>, UIModel<UnitsDataUIModel>>
        (UIState(data = UnitsDataUIState()), threadExecutor, postExecutor) {

    /**
     * With no replay, an effect emitted while nothing is collecting is lost, and emit waits until
     * every active collector has received it.
     */
    val unitsEffects = MutableSharedFlow<UnitsEffect>()

    override fun handleUserIntents(userIntent: UnitsIntent) {
        when (userIntent) {
            is UnitsIntent.GetUnits -> getUnits(userIntent.courseId, isRefresh = false)
            is UnitsIntent.RefreshUnits -> getUnits(userIntent.courseId, isRefresh = true)
            is UnitsIntent.LogUnitsEvents -> logEvent(userIntent.LogEvent)
        }
    }

    override fun mapStateToUIModel(
        oldState: UIState<UnitsDataUIState>,
        newState: UIState<UnitsDataUIState>
    ): UIModel<UnitsDataUIModel> {
        // emptyMessage is always null, so an EmptyResultException produces neither a message here
        // nor an alert.
        return UIModel(
            loading = newState.loading,
            errorMessage = newState.error?.let { getErrorMessage(it) },
            emptyMessage = null,
            data = newState.data.toUIModel()
        )
    }

    /**
     * A first load sets the main loading flag, while a refresh sets only refreshLoading so the
     * current list stays visible; either way the previous error is cleared when the call starts.
     */
    private fun getUnits(courseId: String, isRefresh: Boolean) {
        getUnitsUseCase.invoke(courseId)
            .doOnSubscribe {
                updateState(
                    state.copy(
                        loading = !isRefresh,
                        error = null,
                        data = state.data.copy(refreshLoading = isRefresh)
                    )
                )
            }
            .applyAsyncSchedulers(threadExecutor, postExecutor)
            .subscribe(
                {
                    updateState(state.copy(loading = false, data = it.toUIState()))
                },
                { handleError(it) }
            ).addTo(getCompositeDisposable())
    }

    private fun logEvent(logEvent: String) {
        // Wraps the raw string in an anonymous IEventApp, so any key can be logged without a
        // predefined event type.
        analytics.logEvent(object : IEventApp {
            override val eventKey: String
                get() = logEvent
        })
    }

    private fun updateEffect(effect: UnitsEffect) {
        viewModelScope.launch {
            unitsEffects.emit(effect)
        }
    }

    @StringRes
    private fun getErrorMessage(error: Throwable) =
        error.getDefaultErrorMessages().takeIf {
                // Example: a network error with an empty list gives the default message resource.
                // The same error with 3 units loaded gives null and leaves the alert to
                // handleError. An EmptyResultException always gives null.
                state.data.unitsList.isEmpty() and (error !is EmptyResultException)
            }

    private fun handleError(error: Throwable) {
        updateState(state.copy(loading = false, data = state.data.copy(refreshLoading = false), error = error))
        // state has just been updated, but the failure kept the old unitsList, so this check sees
        // the units that were loaded before the error.
        if (state.data.unitsList.isNotEmpty() and (error !is EmptyResultException))
            updateEffect(
                UnitsEffect.ShowErrorAlert(
                    error.getDefaultErrorMessagesNoBreak()
                )
            )
    }

}
