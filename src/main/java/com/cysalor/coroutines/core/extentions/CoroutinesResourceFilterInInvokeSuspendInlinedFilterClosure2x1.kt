/*
 * Wraps an upstream flow so that each collection passes through only the values contained in the
 * given list, using FilterInInvokeSuspendFilterCollector.
 */
package com.cysalor.coroutines.core.extentions

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CoroutinesResourceFilterInInvokeSuspendInlinedFilterClosure2x1<T>(
    private val flow: Flow<T>,
    private val collection: List<T>
) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        flow.collect(FilterInInvokeSuspendFilterCollector(collector, collection))
    }
}
