package com.cysalor.rx.base.domain.interactor

import io.reactivex.rxjava3.core.Maybe

/**
 * Class defining a [Maybe].
 *
 * @param <Type> The type of published item.
 * @param <Params> The type of params that should be passed in the use case.
 */
abstract class MaybeUseCase<in Params, out Type> {

    /**
     * An abstract method used to produce a [Maybe].
     */
    abstract fun invoke(params: Params): Maybe<@UnsafeVariance Type>

}
