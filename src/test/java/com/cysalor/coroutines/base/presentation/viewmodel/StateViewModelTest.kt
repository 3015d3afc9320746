/*
 * With Main set to UnconfinedTestDispatcher, viewModel launches and state pushes run at once, so
 * every assertion can read uiModel right after a call. CounterViewModel exposes the protected
 * state API. The two reducers work on that state only through the stateModifier passed to reduce.
 * The mapping "old->new" shows which previous state each UI model was computed from.
 */
package com.cysalor.coroutines.base.presentation.viewmodel

import com.cysalor.coroutines.core.dispatchers.CoroutineContextProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class StateViewModelTest {

    /**
     * Starts with state 0.
     */
    private class CounterViewModel : StateViewModel<String, Int>(0, CoroutineContextProvider()) {
        val modifier get() = stateModifier
        val current get() = state
        val observed get() = lastObservedState
        override fun mapStateToUIModel(oldState: Int, newState: Int) = "$oldState->$newState"
        fun set(value: Int) = updateState(value)
        fun add(delta: Int) = updateState { this + delta }
        fun setSilently(value: Int) = updateStateSilently(value)
        fun reset() = resetState()
        fun run(block: suspend CoroutineScope.() -> Unit, onError: (Throwable) -> Unit) = block.launch(onError)
    }

    /** Adds param to the state, then stores the last observed state x10 silently. */
    private class AddReducer : StateReducer<Int, Int>() {
        /**
         * Dispatches without a prior reduce call, so no state modifier is attached yet.
         */
        fun dispatchUnreduced() = 1.dispatch()
        override fun reduceInternally(param: Int, callback: ((Result<Unit>) -> Unit)?): Job {
            (state() + param).dispatch()
            (observedState() * 10).dispatchSilently()
            callback?.invoke(Result.success(Unit))
            // Returns a fresh Job, since this reducer does no asynchronous work.
            return Job()
        }
    }

    private class NonDisposableAddReducer : NonDisposableStateReducer<Int, Int>() {
        fun dispatchUnreduced() = 1.dispatch()
        /**
         * Reads the current state via getState(), so a silently stored value is the base here too.
         */
        override fun reduceInternally(param: Int) = (getState() + param).dispatch()
    }

    @Before
    fun setUp() = Dispatchers.setMain(UnconfinedTestDispatcher())

    @After
    fun tearDown() = Dispatchers.resetMain()

    @Test
    fun stateUpdatesAreMappedToUiModel_silentUpdatesAreNot() {
        val vm = CounterViewModel()
        // The initial state is pushed once on construction, mapped from 0 to itself.
        assertEquals("0->0", vm.uiModel.value)

        vm.set(3)
        vm.add(2)
        // set(3) gives "0->3", then add(2) reads state 3 and gives "3->5".
        assertEquals("3->5", vm.uiModel.value)

        vm.setSilently(9)
        assertEquals("3->5", vm.uiModel.value)
        assertEquals(9, vm.current)
        // A silent update changes state to 9 but neither uiModel nor lastObservedState, which
        // stays at 5.
        assertEquals(5, vm.observed)

        vm.add(1)
        // oldState is the silently stored 9, not the last observed 5, so the mapping takes the
        // current state as the previous one.
        assertEquals("9->10", vm.uiModel.value)
        assertEquals(10, vm.observed)

        vm.reset()
        // reset goes back to the initial 0.
        assertEquals("10->0", vm.uiModel.value)
    }

    @Test
    fun reducersDispatchThroughTheViewModelStateModifier() {
        val vm = CounterViewModel()
        var result: Result<Unit>? = null

        AddReducer().reduce(5, vm.modifier) { result = it }

        // Reducing 5 dispatches 0+5 visibly, then writes 5×10=50 silently.
        assertEquals("0->5", vm.uiModel.value)
        assertEquals(50, vm.current)
        assertEquals(5, vm.observed)
        // The callback has already fired with success when reduce returns.
        assertTrue(result!!.isSuccess)

        NonDisposableAddReducer().reduce(1, vm.modifier)
        // The non-disposable reducer reads the silent 50 and dispatches 51.
        assertEquals("50->51", vm.uiModel.value)
    }

    @Test
    fun dispatchBeforeReduceFails() {
        val e1 = assertThrows(IllegalStateException::class.java) { AddReducer().dispatchUnreduced() }
        val e2 = assertThrows(IllegalStateException::class.java) { NonDisposableAddReducer().dispatchUnreduced() }
        assertEquals("can't use dispatch methods before calling reduce", e1.message)
        // Both reducer kinds guard dispatch with the same message.
        assertEquals(e1.message, e2.message)
    }

    @Test
    fun launchRoutesFailuresToExceptionHandling() {
        val vm = CounterViewModel()
        val failure = IllegalStateException("reduce failed")
        var handled: Throwable? = null

        vm.run({ vm.set(1); throw failure }) { handled = it }

        assertEquals("0->1", vm.uiModel.value)
        // The update made before the throw stays in place, and onError gets the very same
        // exception instance.
        assertSame(failure, handled)
    }
}
