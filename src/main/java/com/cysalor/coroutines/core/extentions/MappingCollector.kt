/*
 * Collector adapter that turns each incoming value into an Int with selector and forwards it
 * downstream in arrival order.
 */
package com.cysalor.coroutines.core.extentions

import kotlinx.coroutines.flow.FlowCollector

class MappingCollector<T>(
    private val collector: FlowCollector<Int>,
    private val selector: (T) -> Int
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        collector.emit(selector(value))
    }
}
