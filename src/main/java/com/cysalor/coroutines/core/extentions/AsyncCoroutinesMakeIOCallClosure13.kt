/*
 * Runs ioCall on ioDispatcher inside a supervisor scope, prints any thrown error, then calls
 * onCallExecuted whether or not the call failed.
 */
package com.cysalor.coroutines.core.extentions

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.supervisorScope

class AsyncCoroutinesMakeIOCallClosure13(
    private val onCallExecuted: () -> Unit,
    private val ioCall: suspend () -> Unit
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The supervisor scope keeps the async child's failure from cancelling the caller, while
        // await still rethrows it here.
        supervisorScope {
            try {
                async(ioDispatcher) { ioCall() }.await()
            } catch (error: Throwable) {
                error.printStackTrace()
            } finally {
                onCallExecuted()
            }
        }
    }
}
