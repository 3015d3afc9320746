/*
 * Declares the data operations for a user's practice limit: a one-shot read and a continuous
 * stream, both keyed by user identifier, plus two Completable writes.
 */
package com.cysalor.practice.core.practice_limit.domain.repository

import com.cysalor.practice.core.practice_limit.domain.entity.UserPracticeLimitEntity
import com.cysalor.practice.core.submit.domain.entity.RemainedFreeLimitEntity

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single

interface UserPracticeLimitRepository {
    fun getUserPracticeLimit(userId: String): Single<UserPracticeLimitEntity>
    fun observeUserPracticeLimit(userId: String): Flowable<UserPracticeLimitEntity>
    /**
     * Unlike the other members, this one takes a whole remained-free-limit entity rather than a
     * user identifier.
     */
    fun updateUserFreeLimit(remainedFreeLimit: RemainedFreeLimitEntity): Completable

    fun updateUserPracticeLimit(userPracticeLimit: UserPracticeLimitEntity): Completable
}
