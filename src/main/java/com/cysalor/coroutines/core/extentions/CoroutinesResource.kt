/*
 * Extension functions over kotlinx.coroutines Flow that add error fallbacks, conditional mapping
 * and flat-mapping, membership filtering, summing and callback-style collection. Most wrap map,
 * filter, flatMapMerge or catch, and the find and mapIfElse helpers delegate to the mapIf
 * overloads at the end. find and sumBy are suspending: they collect the whole upstream before
 * returning a one-item flow. Helpers built on flatMapMerge may emit items in a different order
 * from the upstream.
 */
package com.cysalor.coroutines.core.extentions

import com.cysalor.rx.core.misc.Optional
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.fold
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.retry
import kotlinx.coroutines.flow.toList

/**
 * catch handles only upstream failures; items already emitted stay, then default is emitted once
 * and the flow completes.
 */
fun <T> Flow<T>.onErrorReturn(default: T): Flow<T> {
    return catch {
        emit(default)
    }
}

fun <T> Flow<T>.onErrorResumeNext(flow: Flow<T>): Flow<T> {
    return catch {
        emitAll(flow)
    }
}

fun <T> Flow<T>.skipIf(
    count: Int,
    condition: Boolean
): Flow<T> {
    // With count 2 and condition true, [a, b, c] becomes [c]; with condition false nothing is
    // dropped.
    return this.drop(if (!condition) 0 else count)
}

// Find first item in the Flow.
suspend fun <T> Flow<T>.find(
    test: (T) -> Boolean
): Flow<Optional<T>> {
    // toList runs when find is called, not when the result is collected; for [1, 4, 6] with an
    // even test the result emits Optional.of(4), and with no match it emits Optional.empty().
    return this
        .filter { test(it) }
        .toList()
        .toFlow()
        .mapIf(
            predicate = { it.isNotEmpty() },
            mapper = { Optional.of(it.first()) },
            defaultItem = Optional.empty()
        )
}

// Get all elements of all flows into one flow.
fun <T, R> Flow<T>.flatMapScoped(
    mapper: (T) -> Flow<R>
): Flow<R> {
    // Flat Merge does not keep any particular order in resolving emitted flow items.
    // We might need to extend it to flat Concat if order matters.
    return this.flatMapMerge { mapper(it) }
}

fun <T> T.toFlow(): Flow<T> {
    return flowOf(this)
}

fun <T> Flow<T>.flatMapIf(
    condition: Boolean,
    mapper: (T) -> Flow<T>
): Flow<T> {
    // The condition is fixed when the chain is built; when false, each item passes through
    // unchanged as a one-item flow.
    return this.flatMapMerge { if (condition) mapper(it) else it.toFlow() }
}

fun <T> Flow<T>.flatMapIf(
    predicate: (T) -> Boolean,
    mapper: (T) -> Flow<T>
): Flow<T> {
    return this.flatMapMerge { if (predicate(it)) mapper(it) else it.toFlow() }
}

fun <T, R> Flow<T>.flatMapIf(
    condition: Boolean,
    ifMapper: (T) -> Flow<R>,
    elseMapper: (T) -> Flow<R>
): Flow<R> {
    return this.flatMapMerge { if (condition) ifMapper(it) else elseMapper(it) }
}

fun <T, R> Flow<T>.flatMapIf(
    predicate: (T) -> Boolean,
    ifMapper: (T) -> Flow<R>,
    elseMapper: (T) -> Flow<R>
): Flow<R> {
    return this.flatMapMerge { if (predicate(it)) ifMapper(it) else elseMapper(it) }
}

fun <T, E> Flow<T>.filterIn(
    collection: List<E>,
    mapper: (T) -> E
): Flow<T> {
    // Each item's key is checked with List.contains, a linear search, and the original item, not
    // the key, is emitted when it matches.
    return this
        .flatMapMerge { item ->
            item.toFlow()
                .map { mappedItem -> mapper(mappedItem) }
                .filter { mappedItem -> collection.contains(mappedItem) }
                .map { item }
        }
}

/**
 * Returns the sum of all values produced by [selector] function applied to each element in the flow.
 */
suspend inline fun <T> Flow<T>.sumBy(crossinline selector: (T) -> Int): Flow<Int> {
    // An empty flow yields 0, and Int additions wrap on overflow.
    return this.map { selector(it) }.fold(0) { acc, i -> acc + i }.toFlow()
}

private fun <T, R> noMapper(): (T) -> R {
    @Suppress("UNCHECKED_CAST")
    return { value: T -> value as R }
}

fun <T> Flow<T>.retryToSubscribe(): Flow<T> {
    // retry() with no arguments re-collects the upstream after every exception, with no limit on
    // attempts.
    return this.retry()
}

fun <T, R> Flow<T>.flatMapDelayError(
    transform: suspend (value: T) -> Flow<R>
): Flow<R> {
    return this.map(transform).flattenDelayError()
}

fun <T> Flow<Flow<T>>.flattenDelayError(): Flow<T> {
    // Flat repeated errors and throw the first Exception when the whole flow completes.
    val errors = CopyOnWriteArrayList<Exception>()
    return flow {
        errors.clear()
        this@flattenDelayError.collect {
            // An Exception ends only the current inner flow and is recorded so the next inner flow
            // is still collected; other Throwables propagate at once.
            this@flow.emitAll(it.catch { e ->
                if (e is Exception) errors.add(e) else throw e
            })
        }
    }.onCompletion {
        // After all inner flows finish, the first recorded exception is thrown, so downstream
        // receives every successful item before the failure.
        if (errors.isNotEmpty()) {
            throw errors[0]
        }
    }
}

fun <T> Flow<T>.doOnError(
    onError: (t: Throwable) -> Unit
): Flow<T> {
    return flow {
        try {
            this@doOnError.collect {
                this@flow.emit(it)
            }
        } catch (e: Exception) {
            onError.invoke(e)
            throw e
        }
    }
}

suspend fun <T> Flow<T>.subscribe(
    onNext: (T) -> Unit,
    onError: (Throwable) -> Unit,
    onComplete: () -> Unit
) {
    // onCompletion sits above catch, so onComplete runs only on normal completion, and onNext
    // failures also reach onError.
    this
        .onEach { item -> onNext.invoke(item) }
        .onCompletion { throwable ->
            if (throwable == null) {
                onComplete.invoke()
            }
        }
        .catch { onError.invoke(it) }
        .collect()
}

suspend fun <T> Flow<T>.doOnComplete(
    onComplete: () -> Unit
) {
    // Items are collected and discarded; only normal completion triggers onComplete.
    this
        .onCompletion { throwable ->
            if (throwable == null) {
                onComplete.invoke()
            }
        }
        .collect()
}

fun <T> Flow<T>.filterIn(
    collection: List<T>
): Flow<T> {
    return this.filter { collection.contains(it) }
}

fun <T, R> Flow<T>.mapIfElse(
    condition: Boolean,
    ifMapper: (T) -> R,
    elseMapper: (T) -> R
): Flow<R> {
    return this.mapIf(
        condition = condition,
        ifMapper = ifMapper,
        elseMapper = elseMapper
    )
}

fun <T, R> Flow<T>.mapIfElse(
    predicate: (T) -> Boolean,
    ifMapper: (T) -> R,
    elseMapper: (T) -> R
): Flow<R> {
    return this.mapIf(
        test = predicate,
        ifMapper = ifMapper,
        elseMapper = elseMapper
    )
}

fun <T> Flow<T>.mapIf(
    test: (T) -> Boolean,
    mapper: (T) -> T
): Flow<T> {
    return this.map { if (test(it)) mapper(it) else it }
}

fun <T, R> Flow<T>.mapIf(
    predicate: (T) -> Boolean,
    mapper: (T) -> R,
    defaultItem: R
): Flow<R> {
    // Every non-matching item is replaced by the same defaultItem value.
    return this.map { if (predicate(it)) mapper(it) else defaultItem }
}

fun <T, R> Flow<T>.mapIf(
    condition: Boolean,
    mapper: (T) -> R,
    defaultItem: R
): Flow<R> {
    // When condition is false, every item becomes defaultItem.
    return this.map { if (condition) mapper(it) else defaultItem }
}

fun <T, R> Flow<T>.mapIf(
    condition: Boolean,
    ifMapper: (T) -> R,
    elseMapper: (T) -> R
): Flow<R> {
    return this.map { if (condition) ifMapper(it) else elseMapper(it) }
}

fun <T, R> Flow<T>.mapIf(
    test: (T) -> Boolean,
    ifMapper: (T) -> R,
    elseMapper: (T) -> R
): Flow<R> {
    return this.map { if (test(it)) ifMapper(it) else elseMapper(it) }
}
