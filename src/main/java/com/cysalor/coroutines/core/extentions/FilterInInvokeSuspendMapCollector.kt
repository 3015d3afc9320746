/*
 * Applies mapper to each value and emits the result downstream; an exception from mapper
 * propagates to the upstream emitter.
 */
package com.cysalor.coroutines.core.extentions

import kotlinx.coroutines.flow.FlowCollector

class FilterInInvokeSuspendMapCollector<T, R>(
    private val collector: FlowCollector<R>,
    private val mapper: (T) -> R
) : FlowCollector<T> {
    override suspend fun emit(value: T) = collector.emit(mapper(value))
}
