/*
 * Fires a Single, a Flowable and a Completable use case through fireAsync and records two threads
 * for each. The work thread is captured inside the use case body. The delivery thread is captured
 * in a downstream map or doOnComplete. The test expects the work to run on the JobExecutor, whose
 * thread names start with "android_", and delivery to happen on the single "post" thread. Each
 * result pair is awaited for up to five seconds, because both threads run apart from the test
 * thread.
 */
package com.cysalor.rx.core.extension

import com.cysalor.rx.base.domain.interactor.CompletableUseCase
import com.cysalor.rx.base.domain.interactor.FlowableUseCase
import com.cysalor.rx.base.domain.interactor.SingleUseCase
import com.cysalor.rx.data.executors.PostExecutionThread
import com.cysalor.rx.presentation.executors.JobExecutor
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Use cases fired async: work on the thread executor, results on the post-execution thread. */
class UsecasesExtensionTest {

    private val executor = JobExecutor()
    /**
     * A single-thread scheduler whose thread is named "post", so that delivery can be recognised
     * by name.
     */
    private val postExecutor = object : PostExecutionThread {
        override val scheduler = Schedulers.from(Executors.newSingleThreadExecutor { Thread(it, "post") })
    }
    private fun thread() = Thread.currentThread().name

    @Test
    fun useCasesWorkOnExecutorAndDeliverOnPostThread() {
        val single = object : SingleUseCase<Unit, String>() {
            override fun invoke(params: Unit) = Single.fromCallable { thread() }
        }
        val flowable = object : FlowableUseCase<Unit, String>() {
            override fun invoke(params: Unit) = Flowable.fromCallable { thread() }
        }
        var workThread = ""
        val completable = object : CompletableUseCase<Unit>() {
            override fun invoke(params: Unit) = Completable.fromAction { workThread = thread() }
        }

        // Pairs the work thread's name with the thread on which the value was delivered.
        val singleObs = single.fireAsync(executor, postExecutor).map { it to thread() }.test()
        val flowableObs = flowable.fireAsync(executor, postExecutor).map { it to thread() }.test()
        var completeThread = ""
        // A Completable emits no value, so the work thread is captured through workThread and the
        // delivery thread through doOnComplete.
        completable.fireAsync(executor, postExecutor).doOnComplete { completeThread = thread() }.test()
            .awaitDone(5, TimeUnit.SECONDS).assertComplete()

        for ((work, delivery) in listOf(
            singleObs.awaitDone(5, TimeUnit.SECONDS).values().single(),
            flowableObs.awaitDone(5, TimeUnit.SECONDS).values().single(),
            workThread to completeThread
        )) {
            // The thread name is also the failure message, so a failed assertion shows which
            // thread did the work.
            assertTrue(work, work.startsWith("android_"))
            assertEquals("post", delivery)
        }
    }
}
