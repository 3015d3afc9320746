/*
 * Looks up a single cart course by its id and returns the repository's Flowable as is.
 */
package com.cysalor.practice.modules.cart.practice_warning.domain.interactor

import com.cysalor.practice.modules.cart.core.domain.CourseCartEntity
import com.cysalor.practice.modules.cart.core.domain.repository.CartRepository
import com.cysalor.rx.base.domain.interactor.FlowableUseCase

import io.reactivex.rxjava3.core.Flowable

import javax.inject.Inject

class GetCartCourseDataUseCase @Inject constructor(
    private val cartRepository: CartRepository
) : FlowableUseCase<String , CourseCartEntity>() {

    /**
     * No mapping or filtering happens here, so emissions and errors are exactly those of
     * CartRepository.getCourse.
     */
    override operator fun invoke(params: String): Flowable<CourseCartEntity> {
        return cartRepository.getCourse(params)
    }

}
