package com.cysalor.rx.base.domain.interactor

/**
 * Class defining an [UseCase].
 *
 * @param <Type> The type of published item.
 * @param <Params> The type of params that should be passed in the use case.
 */
abstract class UseCase<in Params, out Type> {
    /**
     * An abstract method used to produce a [Type].
     */
    abstract fun invoke(params: Params): Type

}
