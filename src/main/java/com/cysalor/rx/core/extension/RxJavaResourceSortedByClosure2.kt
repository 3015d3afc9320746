/*
 * Returns the received list itself, unchanged, as an identity list mapping.
 */
package com.cysalor.rx.core.extension

internal object RxJavaResourceSortedByClosure2 : Function1<List<*>, List<*>> {
    override fun invoke(it: List<*>): List<*> = it
}
