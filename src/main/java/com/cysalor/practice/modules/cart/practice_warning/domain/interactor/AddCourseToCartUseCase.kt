/*
 * Adds one course to the cart by passing the String parameter, a course id, straight to
 * CartRepository.addCourseToCart and returning its Completable unchanged.
 */
package com.cysalor.practice.modules.cart.practice_warning.domain.interactor

import com.cysalor.practice.modules.cart.core.domain.repository.CartRepository
import com.cysalor.rx.base.domain.interactor.CompletableUseCase

import io.reactivex.rxjava3.core.Completable

import javax.inject.Inject

class AddCourseToCartUseCase @Inject constructor(
    private val cartRepository: CartRepository
) : CompletableUseCase<String>() {
    override operator fun invoke(params: String): Completable {
        return cartRepository.addCourseToCart(params)
    }
}
