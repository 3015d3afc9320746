/*
 * Base view model that routes UI intents through a shared flow into handleUserIntents and keeps a
 * CompositeDisposable for Rx subscriptions. sendEvent emits on the caller's scope, while the
 * collector started in init runs on viewModelScope and handles intents one at a time. Subclasses
 * register subscriptions with addDisposable, and these are disposed when the view model is
 * cleared.
 */
package com.cysalor.rx.base.presentation

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.cysalor.rx.data.executors.PostExecutionThread
import com.cysalor.rx.data.executors.ThreadExecutor
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

abstract class CysalorAndroidViewModel<UIIntent>(
    application: Application,
    private val executor: ThreadExecutor,
    private val postExecutor: PostExecutionThread,
) : AndroidViewModel(application) {
    private val compositeDisposable = CompositeDisposable()

    /**
     * With no replay or buffer, emit waits for the collector, and an intent emitted while no
     * collector is subscribed is dropped.
     */
    private val userIntents: MutableSharedFlow<UIIntent> = MutableSharedFlow()

    protected fun getCompositeDisposable() = compositeDisposable

    protected fun addDisposable(disposable: Disposable) {
        compositeDisposable.add(disposable)
    }

    init {
        viewModelScope.launch {
            userIntents.collect {
                handleUserIntents(it)
            }
        }
    }

    override fun onCleared() {
        // clear disposes every held subscription but leaves the container usable, unlike dispose.
        compositeDisposable.clear()
        super.onCleared()
    }

    protected abstract fun handleUserIntents(userIntent: UIIntent)

    /**
     * Sends a user [event] to the view model.
     */
    fun sendEvent(event: UIIntent, scope: CoroutineScope) {
        scope.launch {
            userIntents.emit(event)
        }
    }
}
