/*
 * Turns a source flow or a suspend call into a flow of mapped results, applies an optional error
 * mapper, and runs upstream work on the provider's job dispatcher.
 */
package com.cysalor.coroutines.base.data

import com.cysalor.coroutines.core.dispatchers.CoroutineContextProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

open class BaseRepository(private val contextProvider: CoroutineContextProvider) {

    /**
     * flowOn is applied last, so the mapping and the error mapper both run on jobDispatcher, while
     * the collector keeps its own context.
     */
    fun <T, M> Flow<T>.execute(
        successMapper: T.() -> M,
        errorMappings: Map<Int, Throwable> = emptyMap(),
        errorMapper: (Flow<M>.(errorMappings: Map<Int, Throwable>) -> Flow<M>)? = null
    ): Flow<M> = this
        .map { successMapper(it) }
        .let { data -> errorMapper?.invoke(data, errorMappings) ?: data }
        .flowOn(contextProvider.jobDispatcher)

    fun <T, M> (suspend () -> T).execute(
        successMapper: T.() -> M,
        errorMappings: Map<Int, Throwable> = emptyMap(),
        errorMapper: (Flow<M>.(errorMappings: Map<Int, Throwable>) -> Flow<M>)? = null
    ): Flow<M> {
        // The suspend call runs once for each collection of the flow, not when execute is called.
        val data: Flow<T> = flow { emit(this@execute()) }
        return (errorMapper?.
            invoke(data.map { successMapper(it) }, errorMappings)
            ?: data.map { successMapper(it) })
            .flowOn(contextProvider.jobDispatcher)
    }
}
