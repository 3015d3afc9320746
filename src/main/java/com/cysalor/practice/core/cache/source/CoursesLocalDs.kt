/*
 * Thin data source that forwards every call to the course DAO of the injected database, returning
 * its RxJava types unchanged. Course lists are keyed by user and profile, cart queries by user and
 * country, and single-course lookups by user and course id.
 */
package com.cysalor.practice.core.cache.source

import com.cysalor.practice.core.cache.database.CysalorPracticeDatabase
import com.cysalor.practice.core.cache.database.courses.dto.CourseDto
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class CoursesLocalDs @Inject constructor(private val cysalorPracticeDatabase: CysalorPracticeDatabase) {
    /**
     * One-shot read; use observeCourses to keep receiving the list as the table changes.
     */
    fun getCourses(userId: String, profileId: String) : Single<List<CourseDto>> {
        return cysalorPracticeDatabase.coursesDao().getCourses(userId,profileId)
    }
    fun observeCourses(userId: String, profileId: String) : Flowable<List<CourseDto>> {
        return cysalorPracticeDatabase.coursesDao().observeCourses(userId,profileId)
    }
    fun insertAllCourse(courseDto: List<CourseDto>): Completable {
        return cysalorPracticeDatabase.coursesDao().insertAllCourse(courseDto)
    }
    fun updateCourse(userId: String, courseId: String,isAddToCart: Boolean): Completable {
        return cysalorPracticeDatabase.coursesDao().updateCourse(userId,courseId,isAddToCart)
    }
    /**
     * Unlike getCartItemsCount, this Flowable keeps emitting as the cart rows change.
     */
    fun getCartCourses(userId: String, country: String): Flowable<List<CourseDto>> {
        return cysalorPracticeDatabase.coursesDao().getCartCourses(userId,country)
    }
    fun getCartItemsCount(userId: String, country: String): Single<Int> {
        return cysalorPracticeDatabase.coursesDao().getCartItemsCount(userId,country)
    }
    fun resetCart(userId: String, country: String,linkedShoppingCartIdentifier: String): Completable {
        return cysalorPracticeDatabase.coursesDao().resetCart(userId,country,linkedShoppingCartIdentifier)
    }
    fun getCourse(userId: String, courseId: String): Flowable<CourseDto> {
        return cysalorPracticeDatabase.coursesDao().getCourse(userId,courseId)
    }
    /**
     * Course ids here are Long values in an ArrayList, unlike the String courseId used by
     * updateCourse and getCourse.
     */
    fun updateIsPurchased(coursesId: ArrayList<Long>): Completable {
        return cysalorPracticeDatabase.coursesDao().updateIsPurchased(coursesId)
    }
}
