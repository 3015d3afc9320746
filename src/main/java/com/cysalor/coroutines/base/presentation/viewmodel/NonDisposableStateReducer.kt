/*
 * Base for reducers that do their work synchronously. reduce stores the given StateModifier and
 * then calls reduceInternally, where subclasses read state and emit new state through the helpers.
 */
package com.cysalor.coroutines.base.presentation.viewmodel

abstract class NonDisposableStateReducer<Param, State> {

    lateinit var stateModifier: StateModifier<State>

    fun reduce(
        param: Param,
        stateModifier: StateModifier<State>
    ) {
        // Set before reduceInternally so that dispatch calls made inside it find a modifier; each
        // call replaces the previous one.
        this.stateModifier = stateModifier
        reduceInternally(param)
    }

    protected fun State.dispatch() {
        // Throws IllegalStateException if reduce has not run yet.
        check(::stateModifier.isInitialized) { "can't use dispatch methods before calling reduce" }
        stateModifier.dispatcher(this)
    }

    protected fun State.dispatchSilently() {
        check(::stateModifier.isInitialized) { "can't use dispatch methods before calling reduce" }
        stateModifier.silentDispatcher(this)
    }

    protected open fun getState(): State {
        return stateModifier.stateRetrieval()
    }

    protected open fun getObservedState(): State {
        return stateModifier.lastObservedStateRetrieval()
    }

    protected abstract fun reduceInternally(
        param: Param
    )
}
