/*
 * Provides a plain ViewModel base with a launch extension for suspend lambdas. The work runs in
 * viewModelScope on the injected main context, and uncaught exceptions are passed to the caller's
 * exceptionHandling.
 */
package com.cysalor.coroutines.base.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cysalor.coroutines.core.dispatchers.CoroutineContextProvider
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

abstract class CysalorViewModel(
    private val contextProvider: CoroutineContextProvider
) : ViewModel() {

    // Runs the receiver block in viewModelScope on the main context, routing failures to exceptionHandling.
    fun (suspend CoroutineScope.() -> Unit).launch(
        exceptionHandling: (Throwable) -> Unit
    ) {
        val block = this
        viewModelScope.launch(
            contextProvider.main + CoroutineExceptionHandler { _, exception ->
                exceptionHandling(exception)
            },
        ) {
            // Runs the receiver lambda with the launched coroutine's scope as its receiver.
            block()
        }
    }
}
