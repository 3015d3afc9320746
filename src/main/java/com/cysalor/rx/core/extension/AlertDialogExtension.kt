package com.cysalor.rx.core.extension

import androidx.appcompat.app.AlertDialog
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import java.util.concurrent.TimeUnit

/**
 * Shows an [AlertDialog] and hides it after the given duration.
 * @param durationInSec The duration to keep the dialog shown for.
 * @param action The action to invoke when hiding the dialog.
 */
fun AlertDialog.showWithTimer(durationInSec: Long = 3, action: (() -> Unit)? = null) {
    // interval emits 0, 1, 2, … one second apart, and takeUntil stops after emitting
    // durationInSec. With the default of 3 the dialog stays up about four seconds.
    Observable
        .interval(1, TimeUnit.SECONDS)
        .doOnSubscribe { this.show() }
        .takeUntil { it?.equals(durationInSec) == true }
        .observeOn(AndroidSchedulers.mainThread())
        .doOnTerminate {
            // Runs after observeOn, so dismiss and action run on the main thread.
            this.dismiss()
            action?.invoke()
        }
        .subscribe()
}
