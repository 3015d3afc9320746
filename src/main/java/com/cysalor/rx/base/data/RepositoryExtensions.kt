/*
 * Adds an execute extension to each RxJava 3 source type that maps items through successMapper and
 * then lets an optional errorMapper wrap the mapped stream. errorMappings is never read here and
 * is only passed to errorMapper along with that stream. If errorMapper is absent or returns null,
 * the mapped stream is returned as is, so callers get a non-null source. The Completable version
 * has no items, so it skips mapping.
 */
package com.cysalor.rx.base.data

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

/**
 * [Repository] Single Extensions
 */
fun <T, M> Single<T>.execute(
    successMapper: (T) -> M,
    errorMappings: Map<Int, Throwable> = mapOf(),
    errorMapper: ((Single<M>, Map<Int, Throwable>) -> Single<M>?)? = null
): Single<M> {

    // Mapping is lazy: successMapper runs once per item only after subscription, and an exception
    // it throws becomes the stream's error, which errorMapper can then handle.
    val next = this.map { successMapper(it) }

    return errorMapper?.let { it(next, errorMappings) } ?: next
}

/**
 * [Repository] Flowable Extensions
 */
fun <T, M> Flowable<T>.execute(
    successMapper: (T) -> M,
    errorMappings: Map<Int, Throwable> = mapOf(),
    errorMapper: ((Flowable<M>, Map<Int, Throwable>) -> Flowable<M>?)? = null
): Flowable<M> {

    val next = this.map { successMapper(it) }

    return errorMapper?.let { it(next, errorMappings) } ?: next
}

/**
 * [Repository] Maybe Extensions
 */
fun <T, M> Maybe<T>.execute(
    successMapper: (T) -> M,
    errorMappings: Map<Int, Throwable> = mapOf(),
    errorMapper: ((Maybe<M>, Map<Int, Throwable>) -> Maybe<M>?)? = null
): Maybe<M> {

    val next = this.map { successMapper(it) }

    return errorMapper?.let { it(next, errorMappings) } ?: next
}

/**
 * [Repository] Observable Extensions
 */
fun <T, M> Observable<T>.execute(
    successMapper: (T) -> M,
    errorMappings: Map<Int, Throwable> = mapOf(),
    errorMapper: ((Observable<M>, Map<Int, Throwable>) -> Observable<M>?)? = null
): Observable<M> {

    val next = this.map { successMapper(it) }

    return errorMapper?.let { it(next, errorMappings) } ?: next
}

/**
 * [Repository] Completable Extensions
 */
fun Completable.execute(
    errorMappings: Map<Int, Throwable> = mapOf(),
    errorMapper: ((Completable, Map<Int, Throwable>) -> Completable?)? = null
): Completable {

    val next = this

    return errorMapper?.let { it(next, errorMappings)?: next } ?: next
}
