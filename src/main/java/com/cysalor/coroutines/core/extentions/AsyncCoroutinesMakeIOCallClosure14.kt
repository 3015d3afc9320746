/*
 * A no-argument function object whose invocation does nothing at all.
 */
package com.cysalor.coroutines.core.extentions

object AsyncCoroutinesMakeIOCallClosure14 : () -> Unit {
    override fun invoke() {
        // no op
    }
}
