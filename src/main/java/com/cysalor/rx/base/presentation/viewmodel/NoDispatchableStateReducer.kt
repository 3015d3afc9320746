package com.cysalor.rx.base.presentation.viewmodel

import io.reactivex.rxjava3.disposables.Disposable

/**
 * a reducer can be used to search / fetch data without dispatching states to a store
 */
abstract class NoDispatchableStateReducer<in Param, T> {

    /**
     * Returns the subscription so the caller can track or dispose it; callback may be null.
     */
    fun reduce(
        param: Param,
        callback: ((Result<*>) -> Unit)? = null
    ): Disposable = reduceInternally(param, callback)

    protected abstract fun reduceInternally(
        param: Param,
        callback: ((Result<*>) -> Unit)? = null
    ): Disposable
}
