/*
 * Holds one UI state and turns each change into a UI model published through LiveData. Every write
 * passes through the synchronized state setter into onStateUpdated, where flags set by the chosen
 * update method decide whether the model is posted, set at once or skipped; stateModifier exposes
 * these reads and writes to reducers.
 */
package com.cysalor.rx.base.presentation.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.cysalor.rx.data.executors.PostExecutionThread
import com.cysalor.rx.data.executors.ThreadExecutor
import timber.log.Timber

abstract class StateAndroidViewModel<UIState, UIModel>(
    application: Application,
    val initialState: UIState,
    private val executor: ThreadExecutor,
    private val postExecutor: PostExecutionThread
) : CysalorAndroidViewModel(application, executor, postExecutor) {
    private var immediateUpdate = false
    private var silentUpdate = false

    val uiModel = MutableLiveData<UIModel>()

    protected var lastObservedState = initialState
        private set

    @Volatile
    protected var state: UIState = initialState
        /**
         * The old value is captured and replaced under the lock, so each onStateUpdated call gets
         * a matching old/new pair.
         */
        @Synchronized private set(value) {
            synchronized(lockObject) {
                val oldState = field
                field = value
                onStateUpdated(oldState, value)
            }
        }

    protected abstract fun mapStateToUIModel(oldState: UIState, newState: UIState): UIModel

    protected open fun onStateUpdated(oldState: UIState, newState: UIState) {
        if (allowLogging) {
            logStates(newState)
        }

        // A silent update changes only the state; no model is emitted and lastObservedState is
        // left unchanged.
        if (silentUpdate)
            return

        // postValue keeps only the latest of several quick posts, so the model is built from the
        // previous state; the immediate path sets the value at once, which LiveData allows only on
        // the main thread, and builds from lastObservedState.
        if (!immediateUpdate)
            uiModel.postValue(mapStateToUIModel(oldState, newState))
        else
            uiModel.value = mapStateToUIModel(lastObservedState, newState)

        // update lastObservedState only when there is an observer
        if (uiModel.hasActiveObservers())
            lastObservedState = newState
    }

    protected open fun resetState() {
        state = initialState
    }

    protected open var allowLogging = true

    protected open fun updateState(stateTransformer: (UIState) -> UIState) {
        state = stateTransformer(state)
    }

    protected open fun updateState(state: UIState) {
        this.state = state
    }

    /** emits the UIModel for this state immediately instead of posting it */
    protected open fun updateStateImmediately(state: UIState) {
        // The flag stays raised only for this one assignment, so the setter's onStateUpdated call
        // sees it.
        immediateUpdate = true
        this.state = state
        immediateUpdate = false
    }

    /**to update the internal state without updating the UI*/
    protected fun updateStateSilently(state: UIState) {
        silentUpdate = true
        this.state = state
        silentUpdate = false
    }

    protected open fun logStates(newState: UIState) {
        Timber.d("onStateUpdated() called with: newState = [$newState]")
    }

    private val lockObject: Any = Any()

    /**
     * Reducers write through the plain updateState overload, so the models for their states are
     * posted rather than set immediately.
     */
    protected val stateModifier = StateModifier<UIState>(
        ::state,
        ::lastObservedState,
        ::updateState,
        ::updateStateSilently
    )
}
