/*
 * Sets Main to a StandardTestDispatcher inside runTest and drives the makeIOCall variants to
 * completion through the Job each returns. It checks that ioCall runs off the Main thread, that
 * onCalled and onCallExecuted run on Main in that order, and that a failure goes to onErrorAction
 * while the caller's scope stays active. Both the value-returning and Unit-returning overloads are
 * covered, along with the two-argument overload that only reports completion.
 */
package com.cysalor.coroutines.core.extentions

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.isActive
import kotlinx.coroutines.test.StandardTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.runTest
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class AsyncCoroutinesTest {

    @Before
    fun setUp() = Dispatchers.setMain(StandardTestDispatcher())

    @After
    fun tearDown() = Dispatchers.resetMain()

    @Test
    fun makeIOCall_runsIoCallOffMainAndDeliversResultOnMainBeforeOnCallExecuted() = runTest {
        // Main-dispatched work under the test dispatcher runs on the thread executing the test
        // body, so matching this thread means a callback ran on Main.
        val mainThread = Thread.currentThread()
        var ioThread: Thread? = null
        val events = mutableListOf<String>()

        makeIOCall(
            onCallExecuted = { events += "executed on main=${Thread.currentThread() == mainThread}" },
            onErrorAction = { events += "error $it" },
            ioCall = { ioThread = Thread.currentThread(); 42 },
            onCalled = { value: Int -> events += "called $value on main=${Thread.currentThread() == mainThread}" }
        ).join()

        assertNotEquals(mainThread, ioThread)
        // The value reaches onCalled before onCallExecuted, and both run on Main.
        assertEquals(listOf("called 42 on main=true", "executed on main=true"), events)
    }

    @Test
    fun makeIOCall_failingIoCallGoesToOnErrorActionAndKeepsTheCallerScopeAlive() = runTest {
        val failure = IllegalStateException("io failed")
        val events = mutableListOf<String>()
        var received: Throwable? = null

        makeIOCall(
            onCallExecuted = { events += "executed" },
            onErrorAction = { received = it; events += "error" },
            ioCall = { throw failure },
            onCalled = { _: Int -> events += "called" }
        ).join()
        // Unit variant: same error contract
        makeIOCall(
            onCallExecuted = { events += "unit executed" },
            onErrorAction = { events += "unit error" },
            ioCall = { throw failure }
        ).join()

        // the await() boundary may hand over a stack-trace-recovered copy of the failure
        assertEquals(failure.toString(), received.toString())
        // On failure, onErrorAction runs and then onCallExecuted still runs, in the same order for
        // both overloads.
        assertEquals(listOf("error", "executed", "unit error", "unit executed"), events)
        // runTest's scope is still active, so the IO failure did not cancel the caller.
        assertTrue(isActive)
    }

    @Test
    fun inlineMakeIOCall_swallowsTheFailureAndStillCallsOnCallExecuted() = runTest {
        var executed = false
        // The explicit function types select the overload that takes ioCall and onCallExecuted
        // positionally.
        val ioCall: suspend () -> Unit = { throw IllegalArgumentException("boom") }
        val onCallExecuted: () -> Unit = { executed = true }

        makeIOCall(ioCall, onCallExecuted).join()

        assertTrue(executed)
        // The failure is swallowed: the completion callback ran and the test scope was not
        // cancelled.
        assertTrue(isActive)
    }
}
