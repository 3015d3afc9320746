package com.cysalor.coroutines.core.extentions

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.cysalor.coroutines.core.dispatchers.CoroutineContextProvider
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope

/**
 * One provider for the whole file, so every call shares the same io and main dispatchers.
 */
private val contextProvider = CoroutineContextProvider()

val ioDispatcher = contextProvider.io

val mainDispatcher = contextProvider.main

/**
 * Runs [ioCall] on the IO dispatcher inside a supervisor scope, prints any failure
 * and always calls [onCallExecuted] afterwards.
 */
inline fun CoroutineScope.makeIOCall(
  crossinline ioCall: suspend () -> Unit,
  crossinline onCallExecuted: () -> Unit = {}
) =
  launch {
    // Inside supervisorScope a failing async child does not cancel this scope. Its error only
    // surfaces at await, where the catch below can handle it.
    supervisorScope {
      try {
        async(ioDispatcher) { ioCall() }.await()
      } catch (e: Throwable) {
        e.printStackTrace()
      } finally {
        // Runs whether ioCall succeeded, failed or was cancelled.
        onCallExecuted()
      }
    }
  }

/**
 * This function should be called In Main Thread
 * It executes @param ioCall on IO Thread pool
 * @param onCalled is executed when is finished successfully with @param ioCall
 * @param onErrorAction is executed when Error occurred while executing @param ioCall
 * @param onCallExecuted is called when @param ioCall is executed regardless if it has Error or not
 * */
fun <T> AndroidViewModel.makeIOCall(
    onCallExecuted: () -> Unit = {},
    onErrorAction: (Throwable) -> Unit = { _ -> },
    ioCall: suspend () -> T,
    onCalled: (T) -> Unit
): Job {
    // viewModelScope cancels this job, and with it ioCall, when the ViewModel is cleared.
    return viewModelScope.launch(mainDispatcher) {
        supervisorScope {
            try {
                val deferred = async(context = ioDispatcher) {
                    ioCall()
                }
                // await resumes on mainDispatcher, so onCalled runs there. An exception thrown by
                // onCalled is caught below and passed to onErrorAction as well.
                onCalled(deferred.await())
            } catch (e: CancellationException) {
                throw e
            } catch (t: Throwable) {
                t.printStackTrace()
                onErrorAction(t)
            } finally {
                // Runs after success, failure and cancellation alike, on mainDispatcher.
                onCallExecuted()
            }
        }
    }
}

/**
 * This function should be called In Main Thread
 * It executes @param ioCall on IO Thread pool
 * @param onCalled is executed when is finished successfully with @param ioCall
 * @param onErrorAction is executed when Error occurred while executing @param ioCall
 * @param onCallExecuted is called when @param ioCall is executed regardless if it has Error or not
 * */
fun <T> CoroutineScope.makeIOCall(
    onCallExecuted: () -> Unit = {},
    onErrorAction: (Throwable) -> Unit = { _ -> },
    ioCall: suspend () -> T,
    onCalled: (T) -> Unit
): Job {
    // Same as the ViewModel form, but the job lives as long as the receiver scope. mainDispatcher
    // replaces that scope's dispatcher for the callbacks.
    return launch(mainDispatcher) {
        supervisorScope {
            try {
                val deferred = async(context = ioDispatcher) {
                    ioCall()
                }
                onCalled(deferred.await())
            } catch (e: CancellationException) {
                throw e
            } catch (t: Throwable) {
                t.printStackTrace()
                onErrorAction(t)
            } finally {
                onCallExecuted()
            }
        }
    }
}

/**
 * This function should be called In Main Thread
 * It executes @param ioCall on IO Thread pool
 * @param onCallExecuted is called when @param ioCall is executed regardless if it has Error or not
 * */
fun AndroidViewModel.makeIOCall(
    onCallExecuted: () -> Unit = {},
    ioCall: suspend () -> Unit
): Job {
    // This catch has no separate CancellationException branch, so a cancellation is printed like
    // any other failure.
    return viewModelScope.launch(mainDispatcher) {
        supervisorScope {
            try {
                async(context = ioDispatcher) {
                    ioCall()
                }.await()
            } catch (t: Throwable) {
                t.printStackTrace()
            } finally {
                onCallExecuted()
            }
        }
    }
}

/**
 * This function should be called In Main Thread
 * It executes @param ioCall on IO Thread pool
 * @param onErrorAction is executed when Error occurred while executing @param ioCall
 * @param onCallExecuted is called when @param ioCall is executed regardless if it has Error or not
 * */
fun AndroidViewModel.makeIOCall(
    onCallExecuted: () -> Unit = {},
    onErrorAction: (Throwable) -> Unit = { _ -> },
    ioCall: suspend () -> Unit
): Job {
    return viewModelScope.launch(mainDispatcher) {
        supervisorScope {
            try {
                async(context = ioDispatcher) {
                    ioCall()
                }.await()
            } catch (e: CancellationException) {
                throw e
            } catch (t: Throwable) {
                t.printStackTrace()
                onErrorAction(t)
            } finally {
                onCallExecuted()
            }
        }
    }
}

/**
 * This function should be called In Main Thread
 * It executes @param ioCall on IO Thread pool
 * @param onCallExecuted is called when @param ioCall is executed regardless if it has Error or not
 * */
fun CoroutineScope.makeIOCall(
    onCallExecuted: () -> Unit = {},
    ioCall: suspend () -> Unit
): Job {
    return launch(mainDispatcher) {
        supervisorScope {
            try {
                async(context = ioDispatcher) {
                    ioCall()
                }.await()
            } catch (t: Throwable) {
                t.printStackTrace()
            } finally {
                onCallExecuted()
            }
        }
    }
}

/**
 * This function should be called In Main Thread
 * It executes @param ioCall on IO Thread pool
 * @param onErrorAction is executed when Error occurred while executing @param ioCall
 * @param onCallExecuted is called when @param ioCall is executed regardless if it has Error or not
 * */
fun CoroutineScope.makeIOCall(
    onCallExecuted: () -> Unit = {},
    onErrorAction: (Throwable) -> Unit = { _ -> },
    ioCall: suspend () -> Unit
): Job {
    return launch(mainDispatcher) {
        supervisorScope {
            try {
                async(context = ioDispatcher) {
                    ioCall()
                }.await()
            } catch (e: CancellationException) {
                throw e
            } catch (t: Throwable) {
                t.printStackTrace()
                onErrorAction(t)
            } finally {
                onCallExecuted()
            }
        }
    }
}
