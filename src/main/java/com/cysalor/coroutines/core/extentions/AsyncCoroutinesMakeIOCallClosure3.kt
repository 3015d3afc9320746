/*
 * Runs ioCall as a child async on ioDispatcher inside supervisorScope. It passes the result to
 * onCalled, or any non-cancellation failure to onErrorAction, and always calls onCallExecuted
 * last.
 */
package com.cysalor.coroutines.core.extentions

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.supervisorScope

class AsyncCoroutinesMakeIOCallClosure3<T>(
        private val onCalled: (T) -> Unit,
        private val onErrorAction: (Throwable) -> Unit,
        private val onCallExecuted: () -> Unit,
        private val ioCall: suspend () -> T
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A failing IO task must not cancel the caller's scope
        supervisorScope {
            try {
                val atomicTaskIoJob = async(ioDispatcher) {
                    ioCall()
                }
                // await rethrows the task's exception, so both IO failures and exceptions from
                // onCalled reach the catch below.
                onCalled(atomicTaskIoJob.await())
            } catch (e: CancellationException) {
                // Rethrown so cancellation propagates instead of reaching onErrorAction; the
                // finally block still runs first.
                throw e
            } catch (cause: Throwable) {
                cause.printStackTrace()
                onErrorAction(cause)
            } finally {
                onCallExecuted()
            }
        }
    }
}
