/*
 * Shared user-flow helpers: a deactivated-account alert and error handling after a failed auth
 * step. The alert is built, shown at once and returned, so callers can keep or dismiss it.
 */
package com.cysalor.user_management.core.extensions

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import com.cysalor.core.extension.createAlertWithPositiveButton
import com.cysalor.user_management.R
import com.cysalor.user_management.core.domain.exception.PostAuthProcessException
import io.reactivex.rxjava3.core.Completable

fun Activity.showDeactivatedDialogAndLogUserOut(positiveButtonClicked: () -> Unit): AlertDialog {
    val title = getString(R.string.oops)
    val message = getString(R.string.deactivated_account_message)
    val okText = getString(R.string.ok)
    return createAlertWithPositiveButton(
        title = title,
        message = message,
        positiveText = okText,
    ) { positiveButtonClicked.invoke() }
        .also {
            // The dialog is shown before it is returned, so callers must not call show again.
            it.show()
        }
}

/**
 * A PostAuthProcessException first lets the given source run, then emits the same error. Any other
 * throwable fails at once and the source never runs.
 */
fun Throwable.onAuthProcessFailed(source: Completable): Completable {
    return if (this is PostAuthProcessException) {
        // The defer means the error is emitted only after the source completes; if the source
        // fails, its own error ends the chain instead.
        source.andThen(Completable.defer { Completable.error(this) })
    } else {
        return Completable.error(this)
    }
}
