/*
 * Runs ThreadExecutor tasks on a ThreadPoolExecutor owned by each instance. Each execute() call
 * hands its Runnable to that pool.
 */
package com.cysalor.rx.presentation.executors

import com.cysalor.rx.data.executors.ThreadExecutor
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadFactory
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

/**
 * [ThreadExecutor] running tasks on a pool of background threads.
 */
class JobExecutor : ThreadExecutor {
    /**
     * Up to 3 core threads serve tasks, and the rest wait in the unbounded LinkedBlockingQueue.
     * ThreadPoolExecutor starts threads past the core count only when its queue rejects a task.
     */
    private val threadPoolExecutor = ThreadPoolExecutor(
        INITIAL_POOL_SIZE,
        MAX_POOL_SIZE,
        KEEP_ALIVE_TIME,
        TimeUnit.SECONDS,
        LinkedBlockingQueue(),
        JobThreadFactory()
    )

    override fun execute(command: Runnable) {
        threadPoolExecutor.execute(command)
    }

    private class JobThreadFactory : ThreadFactory {
        private var counter = 0
        override fun newThread(runnable: Runnable): Thread = Thread(runnable, "android_" + counter++)
    }

    companion object {
        private const val INITIAL_POOL_SIZE = 3
        private const val MAX_POOL_SIZE = 5
        private const val KEEP_ALIVE_TIME = 10L
    }
}
