/*
 * An error callback that accepts a Throwable and silently discards it.
 */
package com.cysalor.coroutines.core.extentions

object AsyncCoroutinesMakeIOCallClosure2 : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        // no op
    }
}
