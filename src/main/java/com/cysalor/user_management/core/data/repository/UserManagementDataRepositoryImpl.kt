/*
 * Fetches the current user's profile from the remote source, keyed by the identifier of the user
 * already stored locally.
 */
package com.cysalor.user_management.core.data.repository

import com.cysalor.user_management.base.data.repository.BaseUserManagementRepository
import com.cysalor.user_management.core.data.model.mapper.toEntity
import com.cysalor.user_management.core.data.source.UserManagementLocalDS
import com.cysalor.user_management.core.data.source.UserManagementRemoteDS
import com.cysalor.user_management.core.domain.entity.UserEntity
import com.cysalor.user_management.core.domain.repository.UserManagementDataRepository

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

internal class UserManagementDataRepositoryImpl @Inject constructor(
    private val userManagementLocalDS: UserManagementLocalDS,
    private val userManagementRemoteDS: UserManagementRemoteDS,
) : BaseUserManagementRepository(), UserManagementDataRepository {

    /**
     * The local read must succeed first, because its userIdentifier keys the remote request. If
     * the local read errors, the remote call never runs and the Single fails. execute receives the
     * chained stream together with a mapper that passes each response through toEntity.
     */
    override fun getRemoteUserData(): Single<UserEntity> = execute(
        userManagementLocalDS
            .getUserData()
            .flatMap { userManagementRemoteDS.getUserData(it.userIdentifier) },
        { it.toEntity() }
    )
}
