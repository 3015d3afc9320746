/*
 * Defines the data source the course use cases depend on: a stream of courses, a one-shot cart
 * count, and a cart update for a single course.
 */
package com.cysalor.practice.modules.courses.courses.domain.repository

import com.cysalor.practice.modules.courses.courses.domain.entity.CoursesDataEntity
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single

interface CoursesRepository {
    fun getCourses(): Flowable<CoursesDataEntity>

    fun getCartItemsCount(): Single<Int>

    fun updateCourse(courseId: String, isAddToCart: Boolean): Completable
}
