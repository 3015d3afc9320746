/*
 * Injectable with no dependencies. The getter asks AndroidSchedulers for the main-thread scheduler
 * on every access instead of storing it.
 */
package com.cysalor.rx.presentation.executors

import com.cysalor.rx.data.executors.PostExecutionThread
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Scheduler
import javax.inject.Inject

/**
 * [PostExecutionThread] delivering results on the Android main thread.
 */
class UIThread @Inject constructor() : PostExecutionThread {
    override val scheduler: Scheduler
        get() = AndroidSchedulers.mainThread()
}
