/*
 * Int flow built lazily from source: each collect re-collects source and passes every element
 * through selector by way of MappingCollector.
 */
package com.cysalor.coroutines.core.extentions

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CoroutinesResourceSumByInlinedMapClosure<T>(
    private val source: Flow<T>,
    private val selector: (T) -> Int
) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) = source.collect(
        MappingCollector(collector, selector)
    )
}
