package com.cysalor.coroutines.core.extentions

import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards every value unchanged to the downstream collector.
 */
internal class CoroutinesResourceDoOnErrorClosure1x1<T>(
    private val downstream: FlowCollector<T>
) : FlowCollector<T> {

    /**
     * Exceptions thrown by downstream are not caught here and reach the emitter.
     */
    override suspend fun emit(value: T) {
        downstream.emit(value)
    }
}
