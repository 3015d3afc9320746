package com.cysalor.user_management.core.contract

import com.cysalor.user_management.core.domain.entity.UserEntity
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

interface UserManagementConfigurationsContract {
    /**
     * get current language
     */
    val language: Single<String>

    val backgroundSettings: UserManagementBackgroundConfigurations

    /**
     * return appropriate password requirements for user password based on your own implementation
     */
    fun isPasswordValid(password: String): Boolean
    /**
     * By default this does nothing and completes at once. Override it to run work after a
     * successful authentication.
     */
    fun onAuthSuccess(user: UserEntity): Completable = Completable.complete()
}
