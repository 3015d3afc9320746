/*
 * Emits mapped values that pass the predicate and one shared default for the rest.
 */
package com.cysalor.coroutines.core.extentions

import kotlinx.coroutines.flow.FlowCollector

private class MapIfPredicateDefaultCollector<T>(
    private val downstream: FlowCollector<Any?>,
    private val predicate: (T) -> Boolean,
    private val mapper: (T) -> Any?,
    private val defaultItem: Any?
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val item = if (predicate(value)) {
            mapper(value)
        } else {
            // Failing values are not passed on; only the default reaches downstream.
            defaultItem
        }
        downstream.emit(item)
    }
}
