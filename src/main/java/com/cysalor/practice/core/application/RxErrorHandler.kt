package com.cysalor.practice.core.application

import io.reactivex.rxjava3.exceptions.UndeliverableException
import java.io.IOException
import java.net.SocketException
import timber.log.Timber

/**
 * RxJava error handler for errors that could not be delivered (the stream was already disposed):
 * network and interruption errors are expected then and only logged; programming errors
 * (NullPointerException, IllegalArgumentException, IllegalStateException) still crash the app.
 */
internal fun handleUndeliverableExceptions(throwable: Throwable) {
    // An UndeliverableException only wraps the real error, so its cause decides the branch; the
    // wrapper itself is kept when the cause is null.
    val error = if (throwable is UndeliverableException) throwable.cause ?: throwable else throwable
    // Any other error type falls through to the last branch and is logged, not rethrown.
    when (error) {
        is IOException, is SocketException, is InterruptedException ->
            Timber.w(error, "Undeliverable exception ignored")
        is NullPointerException, is IllegalArgumentException, is IllegalStateException ->
            // RxJavaPlugins hands an error thrown here to the thread's uncaught exception handler
            throw error
        else -> Timber.w(error, "Undeliverable exception received")
    }
}
