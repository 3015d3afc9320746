/*
 * Exposes the cart's course list as a Flowable by passing straight through to
 * CartRepository.getCartCourses, so every emission, error and completion comes from the
 * repository.
 */
package com.cysalor.practice.modules.cart.cart.domain.interactor

import com.cysalor.practice.modules.cart.core.domain.CourseCartEntity
import com.cysalor.practice.modules.cart.core.domain.repository.CartRepository
import com.cysalor.rx.base.domain.interactor.FlowableUseCase
import io.reactivex.rxjava3.core.Flowable
import javax.inject.Inject

/**
 * Use case to get cart courses.
 * Parameters: None
 * Return Type: List<CourseCartEntity>
 */
class GetCartCoursesUseCase @Inject constructor(private val cartRepository: CartRepository) :
    FlowableUseCase<Unit, List<CourseCartEntity>>() {

    override operator fun invoke(params: Unit): Flowable<List<CourseCartEntity>> {
        return cartRepository.getCartCourses()
    }
}
