/*
 * Declares the contract for saving, reading and deleting stored user data, and for observing the
 * user's status as a stream that can emit repeatedly.
 */
package com.cysalor.user_management.core.domain.repository

import com.cysalor.user_management.core.domain.entity.UserEntity
import com.cysalor.user_management.core.domain.entity.UserStatus
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single

interface UserManagementRepository {
    fun saveUserData(params: UserEntity): Completable
    fun getUserData(): Single<UserEntity>
    fun deleteUserData(): Completable
    fun getUserStatus(): Flowable<UserStatus>
}
