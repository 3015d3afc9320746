/*
 * Tests the LiveData flavour of the state view model, where CounterViewModel makes its protected
 * update methods public. post uses updateState, which the first test shows reaching the UI model
 * only after the main looper is idled. immediate sets the UI model at once, and silent changes the
 * state without emitting. The expected strings show that the old state in each mapping follows
 * lastObservedState, which advances only while uiModel has an active observer.
 */
package com.cysalor.rx.base.presentation.viewmodel

import android.os.Looper
import com.cysalor.rx.data.executors.PostExecutionThread
import com.cysalor.rx.data.executors.ThreadExecutor
import io.reactivex.rxjava3.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The LiveData flavour of the state view model (viewmodel.StateViewModel). */
@RunWith(RobolectricTestRunner::class)
class LiveDataStateViewModelTest {

    class CounterViewModel : StateViewModel<Int, String>(0, directExecutor, trampoline) {
        fun post(value: Int) = updateState(value)
        fun immediate(value: Int) = updateStateImmediately(value)
        fun silent(value: Int) = updateStateSilently(value)
        fun reset() = resetState()
        /**
         * Passing stateModifier lets the reducer's dispatches update this view model.
         */
        fun reduce(reducer: NonDisposableStateReducer<Int, Int>, param: Int) = reducer.reduce(param, stateModifier)
        val current get() = state
        val observed get() = lastObservedState

        override fun mapStateToUIModel(oldState: Int, newState: Int) = "$oldState->$newState"
    }

    /** Adds its param to the current state; dispatches silently for negative params. */
    class AddReducer : NonDisposableStateReducer<Int, Int>() {
        /**
         * For example, state 5 with param -2 becomes 3 through dispatchSilently, so no UI model is
         * emitted.
         */
        override fun reduceInternally(param: Int) {
            if (param < 0) dispatchSilently(state + param) else dispatch(state + param)
        }
    }

    @Test
    fun postedUpdateReachesUiModelOnMainLoop() {
        val vm = CounterViewModel()
        // The posted update is not yet applied, so the value stays null until the main looper
        // runs.
        vm.post(3)
        assertNull(vm.uiModel.value)

        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("0->3", vm.uiModel.value)
    }

    @Test
    fun lastObservedStateAdvancesOnlyWhileObserved() {
        val vm = CounterViewModel()
        // With no observer, lastObservedState stays 0, so both updates map from 0 and the second
        // gives "0->2".
        vm.immediate(1)
        vm.immediate(2)
        // nobody observes: each immediate UI model is mapped from the initial state
        assertEquals("0->2", vm.uiModel.value)
        assertEquals(0, vm.observed)

        // observeForever makes uiModel active, after which 3 then 4 maps as "3->4" and the
        // observed state advances to 4.
        vm.uiModel.observeForever { }
        vm.immediate(3)
        vm.immediate(4)
        assertEquals("3->4", vm.uiModel.value)
        assertEquals(4, vm.observed)
    }

    @Test
    fun reducerDispatchesThroughStateModifier() {
        val vm = CounterViewModel()
        vm.uiModel.observeForever { }
        // 0+5 is dispatched normally as "0->5". 5-2 is dispatched silently, so the state becomes 3
        // while the UI model stays "0->5".
        vm.reduce(AddReducer(), 5)
        vm.reduce(AddReducer(), -2)
        // The looper is idled so that any updates the reducer posted are delivered before the
        // assertions run.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(3, vm.current)
        assertEquals("0->5", vm.uiModel.value)

        // After the silent 7, the reset is expected to map "7->0", so the old state in this
        // mapping is the silently set 7.
        vm.silent(7)
        vm.reset()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, vm.current)
        assertEquals("7->0", vm.uiModel.value)
    }

    companion object {
        val directExecutor = object : ThreadExecutor {
            override fun execute(command: Runnable) = command.run()
        }
        val trampoline = object : PostExecutionThread {
            override val scheduler = Schedulers.trampoline()
        }
    }
}
