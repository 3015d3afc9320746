package com.cysalor.practice.modules.cart.cart.domain.interactor

import com.cysalor.practice.modules.cart.core.domain.repository.CartRepository
import com.cysalor.rx.base.domain.interactor.CompletableUseCase
import io.reactivex.rxjava3.core.Completable
import javax.inject.Inject

/**
 * Use case to remove course from cart.
 * Parameters: Course Id
 * Return Type: Completable
 */
class RemoveCourseFromCartUseCase @Inject constructor(private val cartRepository: CartRepository) :
    CompletableUseCase<String>() {

    /**
     * The course id is passed on unchanged, with no check for empty or unknown ids here.
     */
    override operator fun invoke(params: String): Completable =
        cartRepository.removeCourseFromCart(params)
}
