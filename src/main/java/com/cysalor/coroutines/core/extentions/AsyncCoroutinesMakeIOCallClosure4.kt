/*
 * Stateless no-argument function object whose invoke does nothing, usable as an empty callback.
 */
package com.cysalor.coroutines.core.extentions

object AsyncCoroutinesMakeIOCallClosure4 : () -> Unit {
    override fun invoke() {}
}
