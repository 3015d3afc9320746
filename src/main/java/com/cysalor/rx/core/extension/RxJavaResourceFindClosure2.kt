/*
 * Predicate that is true only when the list has any elements.
 */
package com.cysalor.rx.core.extension

internal object RxJavaResourceFindClosure2 : Function1<List<*>, Boolean> {
    override fun invoke(it: List<*>): Boolean = it.isNotEmpty()
}
