/*
 * Room DAO for user_practice_limit_table, keyed by user_id, so every query and update here touches
 * at most one row. Callers get RxJava sources that only run against the database once subscribed.
 */
package com.cysalor.practice.core.cache.database.user_practice_limit.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.cysalor.practice.core.cache.database.user_practice_limit.dto.UserPracticeLimitDto
import com.cysalor.practice.core.submit.domain.entity.FreeLimitInfoEntity
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Maybe

@Dao
interface UserPracticeLimitDao {
    /**
     * REPLACE overwrites the whole existing row with the same user_id, including
     * remaining_questions_count.
     */
    @Insert (onConflict = OnConflictStrategy.REPLACE)
    fun insertUserPracticeLimit(userPracticeLimit: UserPracticeLimitDto) : Completable

    /**
     * Writes remainedFreeLimit into solved_free_limit; with no row for userId nothing changes and
     * the Completable still completes.
     */
    @Query("UPDATE user_practice_limit_table SET free_limit_date = :date, solved_free_limit = :remainedFreeLimit WHERE user_id = :userId")
    fun updateUserFreeLimit(userId: String, remainedFreeLimit: Int, date: String) : Completable

    @Query ("SELECT * FROM user_practice_limit_table WHERE user_id = :userId")
    fun getUserPracticeLimit(userId: String) : Maybe<UserPracticeLimitDto>

    @Query ("SELECT * FROM user_practice_limit_table WHERE user_id = :userId")
    fun getUserPracticeLimits(userId: String) : Flowable<UserPracticeLimitDto>

    @Query("SELECT free_limit_date AS freeLimitDate, solved_free_limit AS solvedFreeLimit FROM user_practice_limit_table WHERE user_id = :userId")
    fun getFreeLimitInfo(userId: String): Maybe<FreeLimitInfoEntity>
}
