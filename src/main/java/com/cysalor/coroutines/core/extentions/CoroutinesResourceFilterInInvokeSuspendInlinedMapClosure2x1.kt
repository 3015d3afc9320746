/*
 * Wraps an upstream flow as a mapped flow: each collect call collects upstream again and emits
 * mapper's result for every value.
 */
package com.cysalor.coroutines.core.extentions

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CoroutinesResourceFilterInInvokeSuspendInlinedMapClosure2x1<T, R>(private val flow: Flow<T>, private val mapper: (T) -> R) :
    Flow<R> {
    override suspend fun collect(collector: FlowCollector<R>) {
        flow.collect(FilterInInvokeSuspendMapCollector(collector, mapper))
    }
}
