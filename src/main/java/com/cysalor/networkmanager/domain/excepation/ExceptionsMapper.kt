/*
 * Rx extension functions that turn any upstream error into a DomainException. The NAException kind
 * decides the result: HTTP errors look up the caller's code map, network errors become
 * NotDeliveredRequest, and everything else becomes UnexpectedResponse. The attachDomainError
 * variants put 404 as EmptyResultException into the map before the caller's entries. They then
 * call attachDomainErrorMapper, which delegates to mapToDomainException. The results are singleton
 * objects, so the message and body written onto them belong to one shared instance.
 */
package com.cysalor.networkmanager.domain.excepation

import android.util.Log
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single

fun <T> Single<T>.attachDomainErrorMapper(
    errorMappings: Map<Int, DomainException?> = emptyMap()
): Single<T> {
    return onErrorResumeNext { throwable ->
        Single.error(mapToDomainException(throwable, errorMappings))
    }
}

fun <T> Flowable<T>.attachDomainErrorMapper(
    errorMappings: Map<Int, DomainException?> = emptyMap()
): Flowable<T> {
    return onErrorResumeNext { throwable: Throwable ->
        Flowable.error(mapToDomainException(throwable, errorMappings))
    }
}

/**
 * This variant also records the raw throwable as originalException and logs it; the cast in
 * doOnError holds because every error reaching it comes from mapToDomainException.
 */
fun Completable.attachDomainErrorMapper(errorMappings: Map<Int, DomainException?> = emptyMap()): Completable =
    onErrorResumeNext { throwable ->
        Completable.error(
            mapToDomainException(throwable, errorMappings).apply {
                originalException = throwable
            }
        )
    }.doOnError { throwable ->
        Log.e(
            "DomainException",
            "${(throwable as DomainException).originalException} mapToDomainError: original error "
        )
    }

fun mapToDomainException(
    it: Throwable,
    errorMappings: Map<Int, DomainException?>
): DomainException {
    if (it is NAException) {
        val domainException: DomainException? = when (it.kind) {
            NAException.Kind.HTTP -> {
                // statusCode is tried first, then errorCode, against the same key space; a missing
                // key or a key mapped to null falls through, so status 500 with no matching entry
                // gives UnexpectedResponse.
                errorMappings[it.statusCode] ?: errorMappings[it.errorCode] ?: UnexpectedResponse
            }

            NAException.Kind.NETWORK -> {
                NotDeliveredRequest
            }

            else -> {
                UnexpectedResponse
            }
        }
        // Copies the raw body and message onto the chosen instance, replacing whatever earlier
        // calls wrote there.
        domainException?.errorBodyData = it.data
        domainException?.msg = it.exceptionMessage
        return domainException ?: UnexpectedResponse
    }
    // Errors that are not NAException map straight to UnexpectedResponse, and its fields are left
    // unchanged.
    return UnexpectedResponse
}

fun <T> Single<List<T>>.attachDomainListError(
    errorMappings: Map<Int, DomainException?> = emptyMap()
): Single<List<T>> {
    // Caller mappings are added after the default, so they can replace the 404 entry.
    val list = HashMap<Int, DomainException?>()
        .apply {
            this[404] = EmptyResultException
            if (errorMappings.isNotEmpty())
                putAll(errorMappings)
        }
    return attachDomainErrorMapper(list).flatMap {
        // This runs after the mapper, so this EmptyResultException is not remapped; both null and
        // empty lists fail here.
        if (it.isNullOrEmpty())
            Single.error(EmptyResultException)
        else
            Single.just(it)
    }
}

fun <T> Single<T>.attachDomainError(
    errorMappings: Map<Int, DomainException?> = emptyMap()
): Single<T> {
    val list = HashMap<Int, DomainException?>()
        .apply {
            this[404] = EmptyResultException
            if (errorMappings.isNotEmpty())
                putAll(errorMappings)
        }
    return this.attachDomainErrorMapper(list)
}

fun Completable.attachDomainError(
    errorMappings: Map<Int, DomainException?> = emptyMap()
): Completable {
    val list = HashMap<Int, DomainException?>()
        .apply {
            this[404] = EmptyResultException
            if (errorMappings.isNotEmpty())
                putAll(errorMappings)
        }
    return attachDomainErrorMapper(list)
}

fun <T> Flowable<T>.attachDomainError(errorMappings: Map<Int, DomainException?> = emptyMap()): Flowable<T> {
    val list = HashMap<Int, DomainException?>()
        .apply {
            this[404] = EmptyResultException
            if (errorMappings.isNotEmpty())
                putAll(errorMappings)
        }
    return attachDomainErrorMapper(list)
}
