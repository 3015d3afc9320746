package com.cysalor.rx.base.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import com.cysalor.rx.data.executors.PostExecutionThread
import com.cysalor.rx.data.executors.ThreadExecutor
import timber.log.Timber

/**
 * State-based ViewModel that maps the state of the View to a UI model.
 */
abstract class StateViewModel<UIState, UIModel>(val initialState: UIState,
                                                private val executor: ThreadExecutor,
                                                private val postExecutor: PostExecutionThread) : CysalorViewModel(executor, postExecutor) {

    /**
     * Raised only for the duration of a single state assignment in updateStateImmediately, so that
     * one update is delivered synchronously.
     */
    private var immediateUpdate = false
    private var silentUpdate = false

    /**
     * Provide access to the model object of the view
     */
    val uiModel = MutableLiveData<UIModel>()
    protected var lastObservedState: UIState = initialState
        private set
    protected open var allowLogging: Boolean = true

    private var lockObject: Any = Any()

    @Volatile
    protected var state: UIState = initialState
        /**
         * The setter locks both this instance and lockObject, and onStateUpdated runs inside the
         * lock, so the assignment and its UI mapping happen as one step.
         */
        @Synchronized
        private set(value) {
            synchronized(lockObject) {
                val oldState = field
                field = value
                onStateUpdated(oldState, value)
            }
        }

    /**
     * The implementing classes should update this object to represent the state of the View
     */
    protected val stateModifier: StateModifier<UIState> = StateModifier(::state,
        ::lastObservedState,
        ::updateState,
        ::updateStateSilently)

    /**
     * The implementing classes should override this function to  define the mapping from the current state of the view
     * to the UIModel
     */
    protected abstract fun mapStateToUIModel(oldState: UIState, newState: UIState): UIModel

    /**
     * Will get called whenever the state of the view gets updated and will update the view unless the update
     * is silent
     */
    protected open fun onStateUpdated(oldState: UIState, newState: UIState) {
        if (allowLogging) {
            logStates(newState)
        }

        if (silentUpdate) {
            return
        }

        // postValue hands the value to the main thread, and only the last of several quick posts
        // is delivered. The immediate path uses uiModel.value, which LiveData allows only on the
        // main thread, and diffs against lastObservedState because skipped posts may hide states.
        if (!immediateUpdate) {
            uiModel.postValue(mapStateToUIModel(oldState, newState))
        } else {
            uiModel.value = mapStateToUIModel(lastObservedState, newState)
        }

        // Without active observers nothing was shown, so the baseline stays at the last state
        // actually observed.
        if (uiModel.hasActiveObservers()) {
            lastObservedState = newState
        }
    }

    protected open fun resetState() {
        this::state.set(initialState)
    }

    protected open fun updateState(stateTransformer: UIState.() -> UIState) {
        val newState = this::state.get().stateTransformer()
        this::state.set(newState)
    }

    protected open fun updateState(state: UIState) {
        this::state.set(state)
    }

    protected open fun updateStateImmediately(state: UIState) {
        this.immediateUpdate = true
        this::state.set(state)
        this.immediateUpdate = false
    }

    /**
     * Assigns the state and logs it but never maps or publishes it, so observers keep the previous
     * model.
     */
    protected fun updateStateSilently(state: UIState) {
        this.silentUpdate = true
        this::state.set(state)
        this.silentUpdate = false
    }

    /**
     * Logs the observed states to the logs
     */
    protected open fun logStates(newVal: UIState) {
        Timber.d("onStateUpdated() called with: newState = [$newVal]")
    }
}
