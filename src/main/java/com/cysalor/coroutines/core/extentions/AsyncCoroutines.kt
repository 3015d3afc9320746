package com.cysalor.coroutines.core.extentions

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope

/**
 * Runs [ioCall] on the IO dispatcher inside a supervisor scope, prints any failure
 * and always calls [onCallExecuted] afterwards.
 */
inline fun CoroutineScope.makeIOCall(
  crossinline ioCall: suspend () -> Unit,
  crossinline onCallExecuted: () -> Unit = {}
) =
  launch {
    supervisorScope {
      try {
        async(ioDispatcher) { ioCall() }.await()
      } catch (e: Throwable) {
        e.printStackTrace()
      } finally {
        onCallExecuted()
      }
    }
  }
