/*
 * Passes a value downstream only if the list contains it, which is tested with equals by scanning
 * the list.
 */
package com.cysalor.coroutines.core.extentions

import kotlinx.coroutines.flow.FlowCollector

class FilterInCollector<T>(
    private val collector: FlowCollector<T>,
    private val collection: List<T>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        if (collection.contains(value)) collector.emit(value)
    }
}
