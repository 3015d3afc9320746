/*
 * Contract for use cases that map params to a stream of non-null results.
 */
package com.cysalor.coroutines.base.domain.interactors

import kotlinx.coroutines.flow.Flow

abstract class FlowUseCase<in Params, out Type> where Type : Any {

    abstract operator fun invoke(params: Params): Flow<Type>
}
