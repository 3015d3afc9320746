/*
 * Checks the three executors with CountDownLatch waits that each time out after five seconds.
 * SingleExecutor must keep submission order on one background thread. JobExecutor must run at
 * least three tasks at once on threads named with "android_". UIThread's scheduler must deliver on
 * the main looper's thread.
 */
package com.cysalor.rx.presentation

import android.os.Looper
import com.cysalor.rx.data.executors.SingleExecutor
import com.cysalor.rx.presentation.executors.JobExecutor
import com.cysalor.rx.presentation.executors.UIThread
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Collections
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ExecutorsTest {

    @Test
    fun singleExecutorRunsTasksInOrderOnOneThread() {
        val executor = SingleExecutor()
        val order = Collections.synchronizedList(mutableListOf<Int>())
        val threads = Collections.synchronizedSet(mutableSetOf<Thread>())
        // Twenty tasks, each counting down once, so the await returns true only when all of them
        // have run.
        val done = CountDownLatch(20)
        repeat(20) { i ->
            executor.execute {
                order += i
                threads += Thread.currentThread()
                done.countDown()
            }
        }
        assertTrue(done.await(5, TimeUnit.SECONDS))
        // The recorded order must be exactly 0 through 19, all on one thread that is not the test
        // thread.
        assertEquals((0 until 20).toList(), order)
        assertEquals(1, threads.size)
        assertTrue(Thread.currentThread() !in threads)
    }

    @Test
    fun jobExecutorRunsTasksInParallelOnBackgroundThreads() {
        val executor = JobExecutor()
        val started = CountDownLatch(3)
        val release = CountDownLatch(1)
        val names = Collections.synchronizedSet(mutableSetOf<String>())
        repeat(3) {
            executor.execute {
                names += Thread.currentThread().name
                started.countDown()
                // Each task blocks here until release, so that all three hold a thread at the same
                // moment.
                release.await(5, TimeUnit.SECONDS)
            }
        }
        // three tasks blocked at once: only possible on a pool of at least three threads
        assertTrue(started.await(5, TimeUnit.SECONDS))
        // Releases the blocked tasks before asserting, so the pool threads can finish.
        release.countDown()
        assertEquals(3, names.size)
        assertTrue(names.all { it.startsWith("android_") })
    }

    @Test
    fun uiThreadObservesOnAndroidMainThread() {
        var ranOn: Thread? = null
        // subscribeOn moves the emission onto the single scheduler, and the observeOn hop then has
        // to reach the main thread.
        Single.just(1)
            .subscribeOn(Schedulers.single())
            .observeOn(UIThread().scheduler)
            .subscribe { _ -> ranOn = Thread.currentThread() }
        val deadline = System.currentTimeMillis() + 5000
        // The emission arrives asynchronously, so the main looper is idled repeatedly until the
        // subscriber has run or five seconds have passed.
        while (ranOn == null && System.currentTimeMillis() < deadline) shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Looper.getMainLooper().thread, ranOn)
    }
}
