/*
 * Calls back with an EditText's text once typing pauses, as a String, without repeats, on the main
 * thread.
 */
package com.cysalor.rx.core.extension

import android.widget.EditText
import com.jakewharton.rxbinding4.widget.textChanges
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * Typing a then ab within 500 ms gives one call with ab; dispose the result to stop.
 */
fun EditText.onReactiveTextChanged(timeout: Long = 500, onTextChanged: (String) -> Unit): Disposable =
    textChanges()
        .debounce(timeout, TimeUnit.MILLISECONDS)
        .map { it.toString() }
        .distinctUntilChanged()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            { onTextChanged(it) },
            { it.printStackTrace() }
        )
