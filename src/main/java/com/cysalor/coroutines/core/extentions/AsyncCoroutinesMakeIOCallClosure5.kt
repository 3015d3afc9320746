/*
 * Stateless Throwable callback that ignores its argument and does nothing.
 */
package com.cysalor.coroutines.core.extentions

object AsyncCoroutinesMakeIOCallClosure5 : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {}
}
