/*
 * Declares the cart data contract: reads come back as Flowable streams, while add, remove and
 * reset return Completable, which signals only success or error.
 */
package com.cysalor.practice.modules.cart.core.domain.repository

import com.cysalor.practice.modules.cart.core.domain.CourseCartEntity

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable

interface CartRepository {
    fun getCartCourses(): Flowable<List<CourseCartEntity>>

    fun getCourse(courseId: String): Flowable<CourseCartEntity>

    fun addCourseToCart(courseId: String): Completable

    fun removeCourseFromCart(courseId: String): Completable

    fun resetCart(linkedShoppingCartIdentifier: String): Completable
}
