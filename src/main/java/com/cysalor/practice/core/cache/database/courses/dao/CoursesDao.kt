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

    @Query(value =
        " SELECT c.*, " +
                " COUNT(u.ID) AS childUnitCount, " +
                " null as percentageScore," +
                " null as haveFastTrackOffer " +
                " FROM courses c " +
                " LEFT JOIN units u ON c.ID = u.parentCourseID " +
                " WHERE c.user_id = :userId AND c.parentProfileID = :profileId " +
                " GROUP BY c.ID ")
    fun observeCourses(userId: String,  profileId: String): Flowable<List<CourseDto>>

    @Query(value =
        " SELECT c.*, " +
                " COUNT(u.ID) AS childUnitCount, " +
                " MAX(CASE WHEN isPurchased = 1 THEN isPurchased ELSE NULL END) AS isPurchased, " +
                " null as percentageScore," +
                " null as haveFastTrackOffer " +
                " FROM courses c " +
                " LEFT JOIN units u ON c.ID = u.parentCourseID " +
                " WHERE c.user_id = :userId AND c.parentProfileID = :profileId " +
                " GROUP BY c.ID ")
    fun getCourses(userId: String,  profileId: String): Single<List<CourseDto>>

    @Query(
        value =
            "SELECT c.*, " +
                "COUNT(u.ID) AS childUnitCount, " +
                "CAST(CASE WHEN ss.shopping_cart_identifier IS NULL THEN 0 ELSE 1 END AS INTEGER) AS isPurchased, " +
                "ssi.is_inCart AS isInCart " +
                "FROM courses c " +
                "LEFT JOIN units u ON c.ID = u.parentCourseID " +
                "LEFT JOIN shopping_cart_items ssi ON c.ID = ssi.course_id " +
                "LEFT JOIN (SELECT * FROM shopping_carts WHERE user_id = :userId) ss ON ss.shopping_cart_identifier = ssi.shopping_cart_identifier " +
                "WHERE c.user_id = :userId " +
                "AND c.ID = :courseId " +
                "GROUP BY c.ID"
    )
    fun getCourse(userId: String, courseId: String): Flowable<CourseDto>

    @Query(
        value =
            "SELECT c.*, " +
                "CAST(1 AS INTEGER) AS isInCart " +
                "FROM courses c " +
                "INNER JOIN shopping_cart_items ssi ON c.ID = ssi.course_id " +
                "WHERE c.user_id = :userId " +
                " AND ssi.is_inCart = 1 " +
                "AND ssi.shopping_cart_identifier = (SELECT shopping_cart_identifier FROM shopping_carts WHERE user_id = :userId AND country_code = :country)")
    fun getCartCourses(userId: String, country: String): Flowable<List<CourseDto>>

    @Query(value =
        " SELECT COUNT(DISTINCT c.ID) AS itemCount " +
                " FROM courses c " +
                " INNER JOIN shopping_cart_items ssi ON c.ID = ssi.course_id " +
                " INNER JOIN shopping_carts ss ON ss.shopping_cart_identifier = ssi.shopping_cart_identifier " +
                " WHERE c.user_id = :userId AND ssi.is_inCart = 1  " +
                "AND ss.shopping_cart_identifier = (SELECT shopping_cart_identifier FROM shopping_carts WHERE user_id = :userId AND country_code = :country) "
    )
    fun getCartItemsCount(
        userId: String,
        country: String
    ): Single<Int>

    @Query(value =
        "UPDATE courses " +
        "SET isPurchased = :isAddToCart " +
        "WHERE user_id = :userId AND ID = :courseId")
    fun updateCourse(
        userId: String,
        courseId: String,
        isAddToCart: Boolean
    ): Completable

    @Query(value =
        "UPDATE courses " +
        "SET isPurchased = 0 " +
        "WHERE user_id = :userId AND ID IN (SELECT course_id FROM shopping_cart_items " +
        "WHERE user_id = :userId AND shopping_cart_identifier = :linkedShoppingCartIdentifier)")
    fun resetCart(
        userId: String,
        country: String,
        linkedShoppingCartIdentifier: String
    ): Completable

    @Insert(onConflict = OnConflictStrategy.REPLACE, entity = CourseDto::class)
    fun insertAllCourse(courseDto: List<CourseDto>): Completable


    @Query("UPDATE courses " +
            "SET isPurchased = 1 " +
            "WHERE `ID` IN (:coursesId)")
    fun updateIsPurchased(coursesId: ArrayList<Long>): Completable
}
