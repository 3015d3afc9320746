/*
 * Base for reducers whose work runs as a Job. reduce stores the StateModifier and delegates to
 * reduceInternally, which returns the started Job. The optional callback lets the subclass report
 * the outcome as a Result.
 */
package com.cysalor.coroutines.base.presentation.viewmodel

import kotlinx.coroutines.Job

abstract class StateReducer<Param, State> {

    lateinit var stateModifier: StateModifier<State>

    fun reduce(
        param: Param,
        stateModifier: StateModifier<State>,
        callback: ((Result<Unit>) -> Unit)? = null
    ): Job {
        // Assigned first so that dispatch calls made while starting the job find the modifier.
        // Each reduce call replaces the modifier held by this shared instance.
        this.stateModifier = stateModifier
        return reduceInternally(param, callback)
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

    protected open fun state(): State {
        return stateModifier.stateRetrieval()
    }

    protected open fun observedState(): State {
        return stateModifier.lastObservedStateRetrieval()
    }

    protected abstract fun reduceInternally(
        param: Param,
        callback: ((Result<Unit>) -> Unit)? = null
    ): Job
}
