/*
 * Reads and writes a user's practice limit record through the user practice limit DAO of the
 * injected database. getUserPracticeLimit turns a missing record into a default value, while
 * getFreeLimitInfo leaves its Maybe empty, so callers must handle the two kinds of absence
 * differently.
 */
package com.cysalor.practice.core.cache.source

import com.cysalor.practice.core.cache.database.CysalorPracticeDatabase
import com.cysalor.practice.core.cache.database.user_practice_limit.dto.UserPracticeLimitDto
import com.cysalor.practice.core.submit.domain.entity.FreeLimitInfoEntity

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

class UserPracticeLimitDS @Inject constructor(
    private val cysalorPracticeDatabase: CysalorPracticeDatabase
) {

    fun insertUserPracticeLimit(userPracticeLimit: UserPracticeLimitDto): Completable {
        return cysalorPracticeDatabase.userPracticeLimitDao()
            .insertUserPracticeLimit(userPracticeLimit)
    }

    /**
     * The DAO result becomes a Single through defaultIfEmpty. When no record exists for userId, a
     * new UserPracticeLimitDto is emitted with that userId, an empty string and the numbers 0 and
     * 10, and this method writes nothing to the database.
     */
    fun getUserPracticeLimit(userId: String): Single<UserPracticeLimitDto> {
        return cysalorPracticeDatabase.userPracticeLimitDao().getUserPracticeLimit(userId)
            .defaultIfEmpty(
                UserPracticeLimitDto(
                    userId,
                    "",
                    0,
                    10
                )
            )
    }

    fun observeUserPracticeLimit(userId: String): Flowable<UserPracticeLimitDto> {
        return cysalorPracticeDatabase.userPracticeLimitDao().getUserPracticeLimits(userId)
    }

    fun getFreeLimitInfo(userId: String): Maybe<FreeLimitInfoEntity> {
        return cysalorPracticeDatabase.userPracticeLimitDao().getFreeLimitInfo(userId)
    }

    fun updateUserFreeLimit(
        userId: String,
        remainedFreeLimit: Int,
        date: String
    ): Completable {
        return cysalorPracticeDatabase.userPracticeLimitDao()
            .updateUserFreeLimit(userId, remainedFreeLimit, date)
    }
}
