/*
 * Base view model that collects RxJava subscriptions registered through addDisposable and disposes
 * them together in onCleared.
 */
package com.cysalor.rx.base.presentation.viewmodel

import androidx.lifecycle.ViewModel
import com.cysalor.rx.data.executors.PostExecutionThread
import com.cysalor.rx.data.executors.ThreadExecutor
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

abstract class CysalorViewModel(
    private val executor: ThreadExecutor,
    private val postExecutor: PostExecutionThread
) : ViewModel() {
    protected val compositeDisposable = CompositeDisposable()

    protected fun addDisposable(disposable: Disposable) {
        compositeDisposable.add(disposable)
    }

    override fun onCleared() {
        // clear keeps the container reusable, so a later add is accepted rather than disposed at
        // once.
        compositeDisposable.clear()
        super.onCleared()
    }
}
