/*
 * Adapts a collector of R to accept values of any type T, and each upstream emission yields one
 * emission of element, so three inputs give element three times.
 */
package com.cysalor.coroutines.core.extentions

import kotlinx.coroutines.flow.FlowCollector

/**
 * Replaces every upstream value with [element].
 */
class FilterInInvokeSuspendMapValueCollector<T, R>(
    private val collector: FlowCollector<R>,
    private val element: R
) : FlowCollector<T> {
    override suspend fun emit(value: T) = collector.emit(element)
}
