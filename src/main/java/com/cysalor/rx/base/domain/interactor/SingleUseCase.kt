package com.cysalor.rx.base.domain.interactor

import io.reactivex.rxjava3.core.Single

/**
 * Class defining a [Single].
 *
 * @param <Type> The type of published item.
 * @param <Params> The type of params that should be passed in the use case.
 */
abstract class SingleUseCase<in Params, out Type> {
    /**
     * An abstract method used to produce a [Single].
     */
    abstract fun invoke(params: Params): Single<@UnsafeVariance Type>

}
