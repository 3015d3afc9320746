/*
 * Declares the contract for fetching the user's data from a remote source.
 */
package com.cysalor.user_management.core.domain.repository

import com.cysalor.user_management.core.domain.entity.UserEntity
import io.reactivex.rxjava3.core.Single

interface UserManagementDataRepository {
    fun getRemoteUserData(): Single<UserEntity>
}
