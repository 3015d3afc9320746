package com.cysalor.rx.base.domain.interactor

import io.reactivex.rxjava3.core.Completable

/**
 * Class defining a [Completable].
 *
 * @param <Params> The type of params that should be passed in the use case.
 */
abstract class CompletableUseCase<in Params> {

    /**
     * An abstract method used to produce a [Completable].
     */
    abstract fun invoke(params: Params): Completable

}
