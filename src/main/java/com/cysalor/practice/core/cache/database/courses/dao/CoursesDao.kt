/*
 * Room DAO over the courses table, joined to units for per-course unit counts and holding cart and
 * purchase flags. Every read and write returns an RxJava type, so the work runs when subscribed,
 * and Flowable queries emit again after courses or units change.
 */
package com.cysalor.practice.core.cache.database.courses.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.cysalor.practice.core.cache.database.courses.dto.CourseDto
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single

@Dao
interface CoursesDao {

    /**
     * LEFT JOIN keeps courses that have no units, so a course with three units gets childUnitCount
     * 3 and one with none gets 0. The two null aliases leave those result columns empty.
     */
    @Query(value =
        " SELECT c.*, " +
                " COUNT(u.unitId) AS childUnitCount, " +
                " null as percentageScore," +
                " null as haveFastTrackOffer " +
                " FROM courses c " +
                " LEFT JOIN units u ON c.ID = u.courseId " +
                " WHERE c.userId = :userId AND c.profileId = :profileId " +
                " GROUP BY c.ID ")
    fun observeCourses(userId: String,  profileId: String): Flowable<List<CourseDto>>

    /**
     * MAX over the CASE yields 1 when any row in a course's group has isPurchased = 1 and NULL
     * otherwise; for example, rows 0, 1, 0 give 1.
     */
    @Query(value =
        " SELECT c.*, " +
                " COUNT(u.unitId) AS childUnitCount, " +
                " MAX(CASE WHEN isPurchased = 1 THEN isPurchased ELSE NULL END) AS isPurchased, " +
                " null as percentageScore," +
                " null as haveFastTrackOffer " +
                " FROM courses c " +
                " LEFT JOIN units u ON c.ID = u.courseId " +
                " WHERE c.userId = :userId AND c.profileId = :profileId " +
                " GROUP BY c.ID ")
    fun getCourses(userId: String,  profileId: String): Single<List<CourseDto>>

    /**
     * Unlike the list queries, this one is not filtered by profileId.
     */
    @Query(
        value =
            "SELECT c.*, " +
                "COUNT(u.unitId) AS childUnitCount " +
                "FROM courses c " +
                "LEFT JOIN units u ON c.ID = u.courseId " +
                "WHERE c.userId = :userId " +
                "AND c.ID = :courseId " +
                "GROUP BY c.ID"
    )
    fun getCourse(userId: String, courseId: String): Flowable<CourseDto>

    /**
     * isInCart is the constant 1 because the WHERE clause already keeps only courses with
     * isAddToCart set.
     */
    @Query(
        value =
            "SELECT c.*, " +
                "CAST(1 AS INTEGER) AS isInCart " +
                "FROM courses c " +
                "WHERE c.userId = :userId " +
                " AND c.isAddToCart = 1 " +
                "AND c.country = :country")
    fun getCartCourses(userId: String, country: String): Flowable<List<CourseDto>>

    @Query(value =
        " SELECT COUNT(DISTINCT c.ID) AS itemCount " +
                " FROM courses c " +
                " WHERE c.userId = :userId AND c.isAddToCart = 1  " +
                "AND c.country = :country "
    )
    fun getCartItemsCount(
        userId: String,
        country: String
    ): Single<Int>

    @Query(value =
        "UPDATE courses " +
        "SET isAddToCart = :isAddToCart " +
        "WHERE userId = :userId AND ID = :courseId")
    fun updateCourse(
        userId: String,
        courseId: String,
        isAddToCart: Boolean
    ): Completable

    /**
     * Clears the cart flag for the user's courses in one country that are either in the cart or
     * tied to the given linked cart identifier.
     */
    @Query(value =
        "UPDATE courses " +
        "SET isAddToCart = 0 " +
        "WHERE userId = :userId AND country = :country " +
        "AND (isAddToCart = 1 OR linkedShoppingCartId = :linkedShoppingCartIdentifier)")
    fun resetCart(
        userId: String,
        country: String,
        linkedShoppingCartIdentifier: String
    ): Completable

    /**
     * REPLACE deletes and rewrites any row whose primary key already exists.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE, entity = CourseDto::class)
    fun insertAllCourse(courseDto: List<CourseDto>): Completable


    @Query("UPDATE courses " +
            "SET isPurchased = 1 " +
            "WHERE `ID` IN (:coursesId)")
    fun updateIsPurchased(coursesId: ArrayList<Long>): Completable
}
