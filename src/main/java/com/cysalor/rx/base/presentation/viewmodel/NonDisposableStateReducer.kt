package com.cysalor.rx.base.presentation.viewmodel

/**
 * a reducer can be used to search / fetch data and provide a mechanism for pushing the output base on a single state instead of having to juggle handling different states
 */
abstract class NonDisposableStateReducer<in Param, State> {
    /**
     * Throws IllegalStateException if reduce has not yet supplied a modifier.
     */
    protected fun dispatch(newState: State) {
        if (!this::stateModifier.isInitialized)
            error("can't use dispatch methods before calling reduce")

        stateModifier.dispatcher(newState)
    }

    protected fun dispatchSilently(newState: State) {
        if (!this::stateModifier.isInitialized)
            error("can't use dispatch methods before calling reduce")

        stateModifier.silentDispatcher(newState)
    }

    /**
     * No initialization check here: reading before reduce throws
     * UninitializedPropertyAccessException.
     */
    protected open val state
        get() = stateModifier.stateRetrieval()

    protected open val observedState
        get() = stateModifier.lastObservedStateRetrieval()

    lateinit var stateModifier: StateModifier<State>

    fun reduce(
        param: Param,
        stateModifier: StateModifier<State>
    ) {
        // Assigned before reduceInternally so dispatches made during it succeed; a later reduce
        // replaces the modifier.
        this.stateModifier = stateModifier
        reduceInternally(param)
    }

    protected abstract fun reduceInternally(param: Param)
}
