/*
 * Maps values that pass the test and passes the rest downstream unchanged.
 */
package com.cysalor.coroutines.core.extentions

import kotlinx.coroutines.flow.FlowCollector

private class MapIfTestCollector<T>(
    private val downstream: FlowCollector<Any?>,
    private val test: (T) -> Boolean,
    private val mapper: (T) -> Any?
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Exactly one emit happens per value.
        if (test(value)) return downstream.emit(mapper(value))
        else return downstream.emit(value)
    }
}
