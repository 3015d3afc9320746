/*
 * Serves cart reads and writes by first resolving the current user pair from
 * CartDependenciesContract, then calling CoursesLocalDs with parts of that pair. Reads map each
 * CourseDto to CourseCartEntity with toCourseCartEntity. Writes return the local source's
 * Completable as it is. If the identifier Single fails, that error ends the returned stream and
 * the local source is never called.
 */
package com.cysalor.practice.modules.cart.core.data.repository

import com.cysalor.practice.core.cache.source.CoursesLocalDs
import com.cysalor.practice.modules.cart.core.contract.CartDependenciesContract
import com.cysalor.practice.modules.cart.core.data.model.mapper.toCourseCartEntity
import com.cysalor.practice.modules.cart.core.domain.CourseCartEntity
import com.cysalor.practice.modules.cart.core.domain.repository.CartRepository
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import javax.inject.Inject

class CartRepositoryImpl @Inject constructor(
    private val cartDependenciesContract: CartDependenciesContract,
    private val coursesLocalDs: CoursesLocalDs
) : CartRepository {
    override fun getCartCourses(): Flowable<List<CourseCartEntity>> {
        // Each emitted list is mapped element by element, so an empty list from the local source
        // stays an empty list.
        return cartDependenciesContract.userIdentifier.flatMapPublisher {
            // The pair is read by position: the first part is used as userName and the second as
            // country.
            val (userName, country) = it
            coursesLocalDs.getCartCourses(userName, country)
                .map { list -> list.map { course -> course.toCourseCartEntity() } }
        }
    }

    override fun resetCart(linkedShoppingCartIdentifier: String): Completable {
        return cartDependenciesContract.userIdentifier.flatMapCompletable {
            val (userName, country) = it
            coursesLocalDs.resetCart(userName, country, linkedShoppingCartIdentifier)
        }
    }

    override fun removeCourseFromCart(courseId: String): Completable {
        return cartDependenciesContract.userIdentifier.flatMapCompletable {
            // Only the first part of the pair is passed here. The false flag here and true in
            // addCourseToCart are the only difference between the two methods.
            coursesLocalDs.updateCourse(it.first, courseId, false)
        }
    }

    override fun addCourseToCart(courseId: String): Completable {
        return cartDependenciesContract.userIdentifier.flatMapCompletable {
            coursesLocalDs.updateCourse(it.first, courseId, true)
        }
    }

    override fun getCourse(courseId: String): Flowable<CourseCartEntity> {
        return cartDependenciesContract.userIdentifier.flatMapPublisher {
            // Every course emitted by the local source is converted on its own, so each update
            // comes out as a fresh CourseCartEntity.
            coursesLocalDs.getCourse(it.first, courseId).map { course -> course.toCourseCartEntity() }
        }
    }
}
