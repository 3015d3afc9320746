/*
 * Wraps an upstream flow so every value becomes the same fixed element; each collect call collects
 * upstream again.
 */
package com.cysalor.coroutines.core.extentions

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CoroutinesResourceFilterInInvokeSuspendInlinedMapClosure2x2<T, R>(private val flow: Flow<T>, private val element: R) :
    Flow<R> {
    override suspend fun collect(collector: FlowCollector<R>) {
        flow.collect(FilterInInvokeSuspendMapValueCollector(collector, element))
    }
}
