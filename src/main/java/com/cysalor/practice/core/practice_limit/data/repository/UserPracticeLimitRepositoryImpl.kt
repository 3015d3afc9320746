/*
 * Adapts the practice-limit data source to the domain repository: reads map stored records to
 * UserPracticeLimitEntity, and writes map the entity back with toDto. Free-limit updates take the
 * user id from SubmitDependenciesContract.getUserData rather than from the caller, so that call
 * must emit before the data source is touched.
 */
package com.cysalor.practice.core.practice_limit.data.repository

import com.cysalor.practice.core.cache.source.UserPracticeLimitDS
import com.cysalor.practice.core.practice_limit.data.model.mapper.toDto
import com.cysalor.practice.core.practice_limit.data.model.mapper.toEntity
import com.cysalor.practice.core.practice_limit.domain.entity.UserPracticeLimitEntity
import com.cysalor.practice.core.practice_limit.domain.repository.UserPracticeLimitRepository
import com.cysalor.practice.core.submit.contract.SubmitDependenciesContract
import com.cysalor.practice.core.submit.domain.entity.RemainedFreeLimitEntity
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class UserPracticeLimitRepositoryImpl
@Inject constructor(
    private val userPracticeLimitDS: UserPracticeLimitDS,
    private val userDataContract: SubmitDependenciesContract
) : UserPracticeLimitRepository {

    override fun getUserPracticeLimit(userId: String): Single<UserPracticeLimitEntity> =
        userPracticeLimitDS
            .getUserPracticeLimit(userId = userId)
            .map { it.toEntity() }

    override fun observeUserPracticeLimit(userId: String): Flowable<UserPracticeLimitEntity> =
        userPracticeLimitDS
            .observeUserPracticeLimit(userId = userId)
            .map { it.toEntity() }

    // Writes go through insertUserPracticeLimit, so the whole entity, including its userId,
    // reaches the data source in one call.
    override fun updateUserPracticeLimit(userPracticeSetting: UserPracticeLimitEntity): Completable {
        return userPracticeLimitDS.insertUserPracticeLimit(
            userPracticeLimit = userPracticeSetting.toDto()
        )
    }

    override fun updateUserFreeLimit(remainedFreeLimit: RemainedFreeLimitEntity): Completable {
        // The user id is the first destructured component of the user data; if getUserData errors,
        // no update runs and the Completable fails with that error.
        return userDataContract.getUserData()
            .flatMapCompletable { (userId) ->
                userPracticeLimitDS.updateUserFreeLimit(
                    userId = userId,
                    remainedFreeLimit =remainedFreeLimit.remainedFreeLimit,
                    date = remainedFreeLimit.date
                )
            }
    }
}
