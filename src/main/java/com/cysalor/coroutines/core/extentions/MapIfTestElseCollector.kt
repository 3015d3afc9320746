/*
 * Sends each value downstream through ifMapper when the per-element test holds, else through
 * elseMapper.
 */
package com.cysalor.coroutines.core.extentions

import kotlinx.coroutines.flow.FlowCollector

private class MapIfTestElseCollector<T>(
    private val downstream: FlowCollector<Any?>,
    private val test: (T) -> Boolean,
    private val ifMapper: (T) -> Any?,
    private val elseMapper: (T) -> Any?
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The test runs once per value, before exactly one mapper.
        val item = if (test(value)) {
            ifMapper(value)
        } else {
            elseMapper(value)
        }
        downstream.emit(item)
    }
}
