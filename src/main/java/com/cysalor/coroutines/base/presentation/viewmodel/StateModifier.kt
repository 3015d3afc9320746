/*
 * Bundles the callbacks a reducer uses to read the current and last observed state and to push new
 * state, normally or silently.
 */
package com.cysalor.coroutines.base.presentation.viewmodel

data class StateModifier<State>(
    val stateRetrieval: () -> State,
    val lastObservedStateRetrieval: () -> State,
    val dispatcher: (State) -> Unit,
    val silentDispatcher: (State) -> Unit,
)
