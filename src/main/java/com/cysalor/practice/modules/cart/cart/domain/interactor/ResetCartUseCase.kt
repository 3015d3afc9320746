package com.cysalor.practice.modules.cart.cart.domain.interactor

import com.cysalor.practice.modules.cart.core.domain.repository.CartRepository
import com.cysalor.rx.base.domain.interactor.CompletableUseCase
import io.reactivex.rxjava3.core.Completable
import javax.inject.Inject

/**
 * Use case to reset cart.
 * Parameters: Free Course Id
 * Return Type: Completable
 */
class ResetCartUseCase @Inject constructor(private val repository: CartRepository) :
    CompletableUseCase<String>() {

    /**
     * The free course id is passed on unchanged, with no check of its own.
     */
    override operator fun invoke(params: String): Completable = repository.resetCart(params)
}
