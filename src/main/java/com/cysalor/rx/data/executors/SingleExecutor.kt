package com.cysalor.rx.data.executors

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * [ThreadExecutor] running every task one after another on a single background thread.
 */
class SingleExecutor : ThreadExecutor {
    /**
     * One thread means tasks run in submission order, never in parallel.
     */
    private val executor: ExecutorService = Executors.newSingleThreadExecutor()

    override fun execute(command: Runnable) {
        executor.execute(command)
    }
}
