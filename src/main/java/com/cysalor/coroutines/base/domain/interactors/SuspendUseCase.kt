/*
 * Contract for use cases that suspend to compute one non-null result from params.
 */
package com.cysalor.coroutines.base.domain.interactors

abstract class SuspendUseCase<in Params, out Type> where Type : Any {

    abstract suspend operator fun invoke(params: Params): Type

}
