package com.cysalor.practice.modules.courses.sections.data.repository

import io.reactivex.rxjava3.core.Flowable

/**
 * Maps each item with [mapper] when [predicate] holds for it, otherwise with [elseMapper].
 */
fun <T, R> Flowable<T>.flatMapIf(predicate: (T) -> Boolean, mapper: (T) -> Flowable<R>, elseMapper: (T) -> Flowable<R>): Flowable<R> {
    // flatMap subscribes to each inner Flowable as it arrives, so results from different items can
    // interleave and need not keep input order.
    return this.flatMap {
        if (predicate(it)) {
            mapper(it)
        } else {
            elseMapper(it)
        }
    }
}
