/*
 * Re-emits each value downstream, mapped only when a flag fixed at construction is true.
 */
package com.cysalor.coroutines.core.extentions

import kotlinx.coroutines.flow.FlowCollector

private class MapIfConditionDefaultCollector<T>(
    private val downstream: FlowCollector<Any?>,
    private val condition: Boolean,
    private val mapper: (T) -> Any?,
    private val defaultItem: Any?
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val item = if (condition) {
            mapper(value)
        } else {
            // When the condition is false, every element becomes the same default item and the
            // mapper is never called.
            defaultItem
        }
        downstream.emit(item)
    }
}
