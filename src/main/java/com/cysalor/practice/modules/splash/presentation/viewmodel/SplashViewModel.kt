/*
 * Waits three seconds, then emits a Finish effect through a shared flow that the splash screen
 * collects. finishSplash starts an Rx timer on the injected schedulers and adds its disposable to
 * compositeDisposable, so clearing the view model cancels a pending timer. updateEffect launches a
 * coroutine because emit suspends.
 */
package com.cysalor.practice.modules.splash.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import com.cysalor.practice.modules.splash.presentation.uimodel.SplashEffect
import com.cysalor.rx.base.presentation.viewmodel.CysalorViewModel
import com.cysalor.rx.core.extension.addTo
import com.cysalor.rx.core.extension.applyAsyncSchedulers
import com.cysalor.rx.data.executors.PostExecutionThread
import com.cysalor.rx.data.executors.ThreadExecutor
import io.reactivex.rxjava3.core.Completable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import timber.log.Timber

class SplashViewModel @Inject constructor(
    private val threadExecutor: ThreadExecutor,
    private val postExecutionThread: PostExecutionThread,
) : CysalorViewModel(threadExecutor, postExecutionThread) {

    /**
     * No replay or buffer is configured, so a Finish emitted while nothing is collecting is lost;
     * the screen must collect before the timer fires.
     */
    val splashEffect = MutableSharedFlow<SplashEffect>()

    private fun updateEffect(effect: SplashEffect) {
        viewModelScope.launch {
            splashEffect.emit(effect)
        }
    }

    fun finishSplash() {
        // Emits the finish effect once the splash delay has elapsed
        Completable.timer(SPLASH_TIME, TimeUnit.SECONDS)
            .applyAsyncSchedulers(threadExecutor, postExecutionThread)
            .subscribe({
                updateEffect(SplashEffect.Finish)
            }, {
                Timber.d("SplashActivity", it.toString())
            }).addTo(compositeDisposable)
    }

    companion object {
        /**
         * In seconds, matching TimeUnit.SECONDS in finishSplash.
         */
        private const val SPLASH_TIME = 3L
    }
}
