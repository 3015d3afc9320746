/*
 * Base view model with access to the application that collects RxJava subscriptions registered
 * through addDisposable and disposes them all together when the view model is cleared.
 */
package com.cysalor.rx.base.presentation.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.cysalor.rx.data.executors.PostExecutionThread
import com.cysalor.rx.data.executors.ThreadExecutor
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

abstract class CysalorAndroidViewModel(
    application: Application,
    private val executor: ThreadExecutor,
    private val postExecutor: PostExecutionThread
) : AndroidViewModel(application) {
    protected val compositeDisposable = CompositeDisposable()

    protected fun addDisposable(disposable: Disposable) {
        compositeDisposable.add(disposable)
    }

    override fun onCleared() {
        // clear disposes every collected subscription but keeps the container usable.
        compositeDisposable.clear()
        super.onCleared()
    }
}
