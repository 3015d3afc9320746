package com.cysalor.coroutines.core.extentions

import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll

private class FlattenDelayErrorCollector<T>(
    private val collector: FlowCollector<T>,
    private val list: CopyOnWriteArrayList<Exception>
) : FlowCollector<Flow<T>> {

    // Failures of an inner flow are recorded instead of stopping the outer one.
    override suspend fun emit(value: Flow<T>) {
        // Only Exception subclasses are recorded. Other Throwables, such as Error, are rethrown
        // and end the outer collection.
        collector.emitAll(value.catch { e ->
            if (e is Exception) list.add(e) else throw e
        })
    }
}
