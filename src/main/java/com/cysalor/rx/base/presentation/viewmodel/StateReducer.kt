package com.cysalor.rx.base.presentation.viewmodel

import io.reactivex.rxjava3.disposables.Disposable

/**
 * a reducer can be used to search / fetch data and provide a mechanism for pushing the output base on a single state instead of having to juggle handling different states
 */
abstract class StateReducer<in Param, State> {

    fun reduce(
        param: Param,
        stateModifier: StateModifier<State>,
        callback: ((Result<*>) -> Unit)? = null
    ): Disposable {
        // Set before reduceInternally runs, so dispatch calls made during it, including
        // synchronous ones, find the modifier.
        this.stateModifier = stateModifier
        return reduceInternally(param, callback)
    }

    protected abstract fun reduceInternally(
        param: Param,
        callback: ((Result<*>) -> Unit)? = null
    ): Disposable

    /**dispatch a new state to the store*/
    protected fun dispatch(newState: State) {
        // Throws IllegalStateException when dispatching before reduce has been called.
        if (!this::stateModifier.isInitialized)
            error("can't use dispatch methods before calling reduce")

        stateModifier.dispatcher(newState)
    }

    /** dispatch a new state to the store without the UI portion of the app getting updated */
    protected fun dispatchSilently(newState: State) {
        if (!this::stateModifier.isInitialized)
            error("can't use dispatch methods before calling reduce")

        stateModifier.silentDispatcher(newState)
    }

    /** retrieves the current state */
    protected open fun state() = stateModifier.stateRetrieval()

    /** retrieves the last observed version of the state, the one emitted to the UI */
    protected open fun observedState() = stateModifier.lastObservedStateRetrieval()

    /**
     * state() and observedState() skip the check and throw UninitializedPropertyAccessException if
     * read before reduce.
     */
    lateinit var stateModifier: StateModifier<State>
}
