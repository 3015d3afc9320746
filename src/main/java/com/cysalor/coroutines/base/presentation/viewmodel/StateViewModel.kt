/*
 * Holds a screen state behind a locked setter and, after each change, maps the previous and new
 * state into a UI model published through a StateFlow. Every update path ends in that setter,
 * which calls onStateUpdated; silent updates only skip publishing.
 */
package com.cysalor.coroutines.base.presentation.viewmodel

import com.cysalor.coroutines.core.dispatchers.CoroutineContextProvider
import kotlinx.coroutines.flow.MutableStateFlow
import timber.log.Timber

abstract class StateViewModel<UIModel, UIState>(
    val initialState: UIState,
    val coroutineContextProvider: CoroutineContextProvider
) : CysalorViewModel(coroutineContextProvider) {

    /**
     * Built on first use, seeded by mapping the initial state against itself; the first non-silent
     * update also creates it if nothing has read it yet.
     */
    val uiModel by lazy { MutableStateFlow(mapStateToUIModel(initialState, initialState)) }

    protected var lastObservedState: UIState = initialState
        private set

    protected open var allowLogging: Boolean = true

    private var silentUpdate = false

    private var lockObject: Any = Any()

    @Volatile
    protected var state: UIState = initialState
        @Synchronized
        private set(value) =
            synchronized(lockObject) {
                val oldState = field
                field = value
                // Runs inside the lock, so each assignment is mapped and published before the next
                // assignment can start.
                onStateUpdated(oldState, value)
            }

    protected val stateModifier = StateModifier(::state,
        ::lastObservedState,
        ::updateState,
        ::updateStateSilently)

    protected abstract fun mapStateToUIModel(oldState: UIState, newState: UIState): UIModel

    /**
     * Called after UI State Has been updated.
     */
    protected open fun onStateUpdated(oldState: UIState, newState: UIState) {
        if (allowLogging) logStates(newState)
        // After a silent change from A to B, the UI model still shows A and lastObservedState
        // stays A until the next normal update.
        if (silentUpdate) return
        uiModel.value = mapStateToUIModel(oldState, newState)
        lastObservedState = newState
    }

    protected open fun resetState() {
        state = initialState
    }

    protected open fun updateState(stateTransformer: UIState.() -> UIState) {
        state = state.stateTransformer()
    }

    protected open fun updateState(state: UIState) {
        this.state = state
    }

    protected fun updateStateSilently(state: UIState) {
        silentUpdate = true
        this.state = state
        silentUpdate = false
    }

    protected open fun logStates(newVal: UIState) {
        Timber.d("onStateUpdated() called with: newState = [$newVal]")
    }

}
