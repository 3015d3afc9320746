package com.cysalor.rx.base.presentation

import com.cysalor.rx.base.presentation.viewmodel.StateModifier
import com.cysalor.rx.data.executors.PostExecutionThread
import com.cysalor.rx.data.executors.ThreadExecutor

import kotlinx.coroutines.flow.MutableStateFlow

import timber.log.Timber

/**
 * This abstract viewModel holds the current [UIState] of the page and
 * maps every new [UIState] into a [UIModel] exposed through [uiModel].
 *
 * [UIState] = this is the state of the page and holds any info related to the page
 * including the page model if exists which already been set to the relevant
 * UI component.
 */

abstract class StateViewModel<UIIntent, UIState, UIModel>(
    private val initialState: UIState,
    private val executor: ThreadExecutor,
    private val postExecutor: PostExecutionThread
) : CysalorViewModel<UIIntent>(executor, postExecutor) {

    /**
     * True only while updateStateSilently runs setState. onStateUpdated then returns before
     * touching uiModel or lastObservedState.
     */
    private var silentUpdate = false
    // This owns the most up to date UI model to be consumed by UI elements
    val uiModel = MutableStateFlow(mapStateToUIModel(initialState, initialState))

    @Volatile
    var state = initialState
        private set


    @Synchronized
    internal fun setState(value: UIState) {
        synchronized(lockObject) {
            val oldValue = state
            state = value
            onStateUpdated(oldValue, value)
        }
    }

    /**
     * This is the last state mapped into uiModel. After silent updates it trails state until the
     * next normal update.
     */
    protected var lastObservedState: UIState = initialState
        private set
    protected open var allowLogging = true
    private var lockObject = Any()

    /**
     * This function will be called as soon as [state] becomes out dated.
     * by default it will map the new [UIState] to [UIModel] to be
     * consumed by the UI elements and it will log it.
     */
    protected open fun onStateUpdated(oldState: UIState, newState: UIState) {
        if (allowLogging)
            logStates(newState)
        // Silent updates are still logged; only the mapping into uiModel is skipped.
        if (silentUpdate) return
        uiModel.value = mapStateToUIModel(oldState, newState)
        lastObservedState = newState

    }

    protected open fun resetState() {
        setState(initialState)
    }

    /**
     * The transformer receives the current state as its receiver and returns the state that
     * replaces it.
     */
    protected open fun updateState(stateTransformer: UIState.() -> UIState) {
        setState(state.stateTransformer())
    }

    protected open fun updateState(state: UIState) {
        setState(state)
    }

    protected fun updateStateSilently(state: UIState) {
        silentUpdate = true
        setState(state)
        silentUpdate = false
    }

    protected abstract fun mapStateToUIModel(oldState: UIState, newState: UIState): UIModel

    protected open fun logStates(newVal: UIState) {
        Timber.d("onStateUpdated() called with: newState = [$newVal]")
    }


    protected val stateModifier = StateModifier(
        ::state,
        ::lastObservedState,
        ::updateState,
        ::updateStateSilently
    )
}
