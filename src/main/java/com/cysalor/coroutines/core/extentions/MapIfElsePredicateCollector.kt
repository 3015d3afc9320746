/*
 * Maps each value downstream through one of two functions, chosen per element by the predicate.
 */
package com.cysalor.coroutines.core.extentions

import kotlinx.coroutines.flow.FlowCollector

private class MapIfElsePredicateCollector<T>(
    private val downstream: FlowCollector<Any?>,
    private val predicate: (T) -> Boolean,
    private val ifMapper: (T) -> Any?,
    private val elseMapper: (T) -> Any?
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // With a predicate of it > 0, the value -2 goes to elseMapper.
        val item = if (predicate(value)) {
            ifMapper(value)
        } else {
            elseMapper(value)
        }
        downstream.emit(item)
    }
}
