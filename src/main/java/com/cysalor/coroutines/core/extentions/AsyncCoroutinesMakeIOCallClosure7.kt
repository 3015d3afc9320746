/*
 * Singleton no-argument function whose invoke is empty, for callers needing a do-nothing callback.
 */
package com.cysalor.coroutines.core.extentions

object AsyncCoroutinesMakeIOCallClosure7 : () -> Unit {
    override fun invoke() {}
}
