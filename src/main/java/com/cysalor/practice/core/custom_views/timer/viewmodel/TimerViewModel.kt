/*
 * Runs a once-per-second countdown with RxJava and publishes each tick as a TimerUiModel through a
 * single-shot live event. initParam must run first to fill the lateinit styling parameters.
 * startTimer then copies in the times and subscribes an interval whose values become UI models
 * through getTimerUI. Start, pause and stop each clear the disposables first, so at most one
 * interval runs at a time.
 */
package com.cysalor.practice.core.custom_views.timer.viewmodel

import com.cysalor.practice.core.custom_views.timer.uimodel.TimerState
import com.cysalor.practice.core.custom_views.timer.uimodel.TimerUiModel
import com.cysalor.practice.core.custom_views.timer.uimodel.mapper.getTimerUI
import com.cysalor.practice.core.custom_views.timer.uimodel.param.TimerParam
import com.cysalor.rx.base.presentation.viewmodel.CysalorViewModel
import com.cysalor.rx.core.extension.addTo
import com.cysalor.rx.data.executors.PostExecutionThread
import com.cysalor.rx.data.executors.ThreadExecutor
import com.cysalor.rx.presentation.livedata.SingleLiveEvent
import io.reactivex.rxjava3.core.Flowable
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class TimerViewModel @Inject constructor(
    private val executorThread: ThreadExecutor,
    private val postThreadExecution: PostExecutionThread
) : CysalorViewModel(executorThread, postThreadExecution) {
    private lateinit var timerParam: TimerParam
    val timerEvent = SingleLiveEvent<TimerUiModel>()
    fun pauseTimer() {
        stopTimer()
        // Reposts the last model with PAUSED. If nothing has been emitted yet, value is null, so
        // null is posted.
        timerEvent.postValue(timerEvent.value?.copy(timerState = TimerState.PAUSED))
    }

    fun stopTimer() {
        compositeDisposable.clear()
    }

    fun startTimer(timeInSeconds: Long, timeToEndInSeconds: Long) {
        stopTimer()
        // Throws if initParam was never called, since timerParam is lateinit.
        timerParam = timerParam.copy(timeInSeconds = timeInSeconds,timeToEndInSeconds = timeToEndInSeconds)
        // The interval emits 0, 1, 2… starting immediately on a background scheduler, which is why
        // results are sent with postValue. With timeInSeconds 3 the mapped values are 3, 2, 1, 0,
        // then 0 repeatedly until onTick sees EXCEED or a stop clears the subscription.
        Flowable.interval(0L, 1L, TimeUnit.SECONDS)
            .map {
                val number = (timerParam.timeInSeconds - it)
                if (number <= 0L) 0L else number
            }
            .doOnNext {
                onTick(it)
            }
            .subscribe({}, {}).addTo(compositeDisposable)
    }

    private fun onTick(current: Long) {
        // The second parameter of TimerParam holds the current remaining time
        val timerUI = timerParam.copy(timerParam.timeInSeconds, current)
            .getTimerUI()
        timerEvent.postValue(timerUI)
        // Ends the interval once the mapped model reports EXCEED. That EXCEED model is still
        // posted before the stop.
        if (timerUI.timerState == TimerState.EXCEED) {
            stopTimer()
        }
    }

    fun initParam(param: TimerParam) {
        timerParam = param
    }

}
