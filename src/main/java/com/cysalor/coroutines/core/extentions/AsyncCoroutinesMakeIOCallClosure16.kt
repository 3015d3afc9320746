/*
 * Runs ioCall on ioDispatcher, prints non-cancellation failures and passes them to onErrorAction,
 * then calls onCallExecuted once the call ends.
 */
package com.cysalor.coroutines.core.extentions

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.supervisorScope

class AsyncCoroutinesMakeIOCallClosure16(
    private val onErrorAction: (Throwable) -> Unit,
    private val onCallExecuted: () -> Unit,
    private val ioCall: suspend () -> Unit
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        supervisorScope {
            try {
                async(ioDispatcher) { ioCall() }.await()
            } catch (e: CancellationException) {
                throw e
            } catch (error: Throwable) {
                error.printStackTrace()
                onErrorAction(error)
            } finally {
                // Runs after success, error or cancellation alike.
                onCallExecuted()
            }
        }
    }
}
