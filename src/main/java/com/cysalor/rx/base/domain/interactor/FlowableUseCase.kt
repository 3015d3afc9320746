package com.cysalor.rx.base.domain.interactor

import io.reactivex.rxjava3.core.Flowable

/**
 * Class defining a [Flowable].
 *
 * @param <Type> The type of published item.
 * @param <Params> The type of params that should be passed in the use case.
 */
abstract class FlowableUseCase<in Params, out Type> {

    /**
     * An abstract method used to produce a [Flowable].
     */
    abstract fun invoke(params: Params): Flowable<@UnsafeVariance Type>

}
