/*
 * Wraps a no-argument suspend function as a suspend lambda with a CoroutineScope receiver.
 */
package com.cysalor.coroutines.core.extentions

import kotlinx.coroutines.CoroutineScope

class CoroutineExtensionsUnconfinedClosure(private val function: suspend () -> Unit) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The scope is ignored, and the function runs in the calling coroutine.
        function()
    }
}
