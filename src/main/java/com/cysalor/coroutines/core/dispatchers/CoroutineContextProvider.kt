/*
 * Gathers the coroutine contexts used elsewhere: the standard Dispatchers plus two executor-backed
 * dispatchers owned by each instance. The single-thread one starts with the instance; the pooled
 * job dispatcher is built on first access.
 */
package com.cysalor.coroutines.core.dispatchers

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher
import java.util.concurrent.Executors
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadFactory
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import kotlin.coroutines.CoroutineContext

class CoroutineContextProvider {
    val main: CoroutineContext = Dispatchers.Main

    val io: CoroutineContext = Dispatchers.IO

    val default: CoroutineContext = Dispatchers.Default

    val unconfined: CoroutineContext = Dispatchers.Unconfined

    val singleThreadDispatcher: CoroutineContext =
        Executors.newSingleThreadExecutor().asCoroutineDispatcher()

    val jobDispatcher: ExecutorCoroutineDispatcher by lazy {
        // With the unbounded LinkedBlockingQueue, work beyond the three core threads waits in the
        // queue instead of starting threads up to the maximum, so the ten-second keep-alive only
        // applies above core size.
        val jobExecutor = ThreadPoolExecutor(
            INITIAL_POOL_SIZE,
            MAX_POOL_SIZE,
            KEEP_ALIVE_TIME.toLong(),
            KEEP_ALIVE_TIME_UNIT,
            LinkedBlockingQueue(),
            JobThreadFactory()
        )
        jobExecutor.asCoroutineDispatcher()
    }

    companion object {
        private const val INITIAL_POOL_SIZE = 3
        private const val MAX_POOL_SIZE = 5
        private const val KEEP_ALIVE_TIME = 10
        private val KEEP_ALIVE_TIME_UNIT: TimeUnit = TimeUnit.SECONDS
    }

    private class JobThreadFactory : ThreadFactory {
        private var counter = 0
        /**
         * Names threads android_0, android_1 and so on, counting per factory.
         */
        override fun newThread(runnable: Runnable): Thread =
            Thread(runnable, THREAD_NAME + counter++)

        companion object {
            private const val THREAD_NAME = "android_"
        }
    }
}
