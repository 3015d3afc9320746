/*
 * A single-argument function object that ignores the given Throwable entirely.
 */
package com.cysalor.coroutines.core.extentions

object AsyncCoroutinesMakeIOCallClosure15 : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        // no op
    }
}
