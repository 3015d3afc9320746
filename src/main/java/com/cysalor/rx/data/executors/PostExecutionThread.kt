/*
 * Exposes one Scheduler and leaves the choice of its thread to the implementation.
 */
package com.cysalor.rx.data.executors

import io.reactivex.rxjava3.core.Scheduler

interface PostExecutionThread {
    val scheduler: Scheduler
}
