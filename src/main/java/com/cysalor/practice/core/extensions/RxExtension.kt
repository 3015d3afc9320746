/*
 * Routes a Single's value into one of two Completables, chosen by a predicate on that value.
 */
package com.cysalor.practice.core.extensions

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

@Suppress("UNCHECKED_CAST")
fun <T> Single<T>.flatMapCompletableIf(
    predicate: (T) -> Boolean, ifMapper: (T) -> Completable, elseMapper: (T) -> Completable
): Completable {
    // Only one mapper runs per success; an error from the Single skips both and propagates.
    return flatMapCompletable { given ->
        if (predicate(given)) {
            ifMapper(given)
        } else {
            elseMapper(given)
        }
    }
}
