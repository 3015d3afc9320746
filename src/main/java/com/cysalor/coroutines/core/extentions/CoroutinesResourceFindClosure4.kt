/*
 * Wraps a list's first element in Optional; on an empty list, get(0) throws
 * IndexOutOfBoundsException.
 */
package com.cysalor.coroutines.core.extentions

import com.cysalor.rx.core.misc.Optional

internal object CoroutinesResourceFindClosure4 : (List<*>) -> Optional<*> {
    override operator fun invoke(list: List<*>) = Optional.of(list.get(0))
}
