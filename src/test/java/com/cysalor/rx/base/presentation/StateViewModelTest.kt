/*
 * Tests an intent-driven view model that is wired with an executor that runs commands inline and
 * with a trampoline scheduler, so every reducer, state update and UI-model emission finishes
 * before updateIntent returns. CounterViewModel sends each CounterIntent to a reducer, a silent
 * update or a reset. AddReducer reads the current state, dispatches the sum and reports the last
 * observed state through its callback. Because the UI model is the string "old->new", each
 * assertion shows which pair of states the mapping received. setUp swaps the main dispatcher for
 * an unconfined test dispatcher, and tearDown restores it.
 */
package com.cysalor.rx.base.presentation

import com.cysalor.rx.base.presentation.viewmodel.StateReducer
import com.cysalor.rx.data.executors.PostExecutionThread
import com.cysalor.rx.data.executors.ThreadExecutor
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The MVI flow: intent -> view model -> reducer -> state -> UI model. */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class StateViewModelTest {

    /**
     * Each subtype is handled by exactly one branch of handleUserIntents.
     */
    sealed class CounterIntent {
        data class Add(val amount: Int) : CounterIntent()
        data class SetSilently(val value: Int) : CounterIntent()
        object Reset : CounterIntent()
    }

    /** Adds its param to the current state, on the given executors. */
    class AddReducer : StateReducer<Int, Int>() {
        /**
         * Single.just emits as soon as it is subscribed, so the dispatch happens inside this call.
         * With state 2 and amount 3, the reducer dispatches 5, and the callback then receives 5,
         * because observedState() is read after the dispatch.
         */
        override fun reduceInternally(param: Int, callback: ((Result<*>) -> Unit)?): Disposable =
            Single.just(param).subscribe { amount ->
                dispatch(state() + amount)
                callback?.invoke(Result.success(observedState()))
            }

        /**
         * Calls dispatch on a reducer that never went through reduce;
         * reducerRefusesToDispatchBeforeReduce expects this to throw IllegalStateException.
         */
        fun dispatchWithoutReduce() = dispatch(1)
    }

    /**
     * Starts at state 0 and uses the companion's inline executor and trampoline, which is what
     * lets the tests assert right after each updateIntent.
     */
    class CounterViewModel : StateViewModel<CounterIntent, Int, String>(0, directExecutor, trampoline) {
        /**
         * Holds, in order, every Result the AddReducer callback reports, so the test can compare
         * them with the expected observed states.
         */
        val callbacks = mutableListOf<Result<*>>()

        /**
         * Each Add creates a fresh AddReducer bound to this view model's stateModifier, so the
         * reducer's dispatch changes this view model's state.
         */
        override fun handleUserIntents(userIntent: CounterIntent) {
            when (userIntent) {
                is CounterIntent.Add -> AddReducer().reduce(userIntent.amount, stateModifier) { callbacks += it }
                is CounterIntent.SetSilently -> updateStateSilently(userIntent.value)
                CounterIntent.Reset -> resetState()
            }
        }

        /**
         * For example, old state 2 and new state 5 map to "2->5".
         */
        override fun mapStateToUIModel(oldState: Int, newState: Int) = "$oldState->$newState"

        /**
         * Makes the protected lastObservedState readable by the assertions.
         */
        val observed get() = lastObservedState
    }

    /**
     * The unconfined dispatcher starts any coroutine that updateIntent launches at once on the
     * calling thread.
     */
    private val scope = CoroutineScope(Dispatchers.Unconfined)

    @Before
    fun setUp() = Dispatchers.setMain(UnconfinedTestDispatcher())

    @After
    fun tearDown() = Dispatchers.resetMain()

    @Test
    fun intentGoesThroughReducerAndEmitsMappedUiModel() {
        val vm = CounterViewModel()
        // Before any intent arrives, the initial state 0 is mapped against itself.
        assertEquals("0->0", vm.uiModel.value)

        // Add(2) moves 0 to 2 and reports 2. Add(3) moves 2 to 5, reports 5 and maps to "2->5".
        vm.updateIntent(CounterIntent.Add(2), scope)
        vm.updateIntent(CounterIntent.Add(3), scope)

        assertEquals(5, vm.state)
        assertEquals("2->5", vm.uiModel.value)
        assertEquals(5, vm.observed)
        // the reducer reads the last observed state through the same StateModifier
        assertEquals(listOf(Result.success(2), Result.success(5)), vm.callbacks)

        // Reset returns to the initial state 0, mapped from 5 as "5->0".
        vm.updateIntent(CounterIntent.Reset, scope)
        assertEquals(0, vm.state)
        assertEquals("5->0", vm.uiModel.value)
    }

    @Test
    fun silentUpdateChangesStateButNotUiModel() {
        val vm = CounterViewModel()
        vm.updateIntent(CounterIntent.Add(1), scope)

        // The silent update sets the state to 10, but the UI model stays "0->1" and the observed
        // state stays 1.
        vm.updateIntent(CounterIntent.SetSilently(10), scope)
        assertEquals(10, vm.state)
        assertEquals("0->1", vm.uiModel.value)
        assertEquals(1, vm.observed)

        // The next Add reads 10 as the current state, and the mapping pairs 10 with 11, not the
        // observed 1 with 11.
        vm.updateIntent(CounterIntent.Add(1), scope)
        assertEquals("10->11", vm.uiModel.value)
    }

    @Test
    fun reducerRefusesToDispatchBeforeReduce() {
        // runCatching turns the thrown exception into a value so its type and message can be
        // checked.
        val error = runCatching { AddReducer().dispatchWithoutReduce() }.exceptionOrNull()
        assertTrue(error is IllegalStateException)
        assertEquals("can't use dispatch methods before calling reduce", error!!.message)
    }

    companion object {
        /**
         * Runs each command on the calling thread before execute returns.
         */
        val directExecutor = object : ThreadExecutor {
            override fun execute(command: Runnable) = command.run()
        }
        /**
         * The trampoline scheduler queues work on the current thread and runs it there.
         */
        val trampoline = object : PostExecutionThread {
            override val scheduler = Schedulers.trampoline()
        }
    }
}
