package com.cysalor.coroutines.core.extentions

import kotlinx.coroutines.CoroutineScope

// Runs a plain (non-suspending) block with the coroutine scope as receiver.
class CoroutineExtensionsOnMainClosure4(private val block: CoroutineScope.() -> Any?) : suspend CoroutineScope.() -> Any? {
    /**
     * Whatever the block returns, including null, is passed straight back unchanged.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? = block(scope)
}
