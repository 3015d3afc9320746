/*
 * Wraps a list's first element with Optional.of; an empty list throws IndexOutOfBoundsException.
 */
package com.cysalor.rx.core.extension

import com.cysalor.rx.core.misc.Optional

internal object RxJavaResourceFindClosure3 : Function1<List<Any?>, Optional<Any?>> {
    override fun invoke(it: List<Any?>): Optional<Any?> = Optional.of(it[0])
}
