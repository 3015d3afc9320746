/*
 * Forwards a value downstream only when test returns true; test runs once per value, and rejected
 * values are dropped.
 */
package com.cysalor.coroutines.core.extentions

import kotlinx.coroutines.flow.FlowCollector

class FindFilterCollector<T>(
    private val collector: FlowCollector<T>,
    private val test: (T) -> Boolean
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        if (test(value)) {
            collector.emit(value)
        }
    }
}
