/*
 * Suspends on transform for each value and then emits its single result, so values are handled one
 * at a time, in order.
 */
package com.cysalor.coroutines.core.extentions

import kotlinx.coroutines.flow.FlowCollector

class FlatMapDelayErrorCollector<T, R>(
    private val collector: FlowCollector<R>,
    private val transform: suspend (value: T) -> R
) : FlowCollector<T> {

    override suspend fun emit(value: T) = collector.emit(transform(value))
}
