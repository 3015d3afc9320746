/*
 * Implements CreatePasswordRepository by passing the remote source's UserResponse Single and a
 * toEntity mapper to the inherited execute, so callers receive a Single of UserEntity.
 */
package com.cysalor.user_management.create_password.data.repository

import com.cysalor.user_management.base.data.repository.BaseUserManagementRepository
import com.cysalor.user_management.core.data.model.mapper.toEntity
import com.cysalor.user_management.core.domain.entity.UserEntity
import com.cysalor.user_management.create_password.data.source.CreatePasswordRemoteDS
import com.cysalor.user_management.create_password.domain.CreatePasswordRepository
import com.cysalor.user_management.create_password.domain.entity.param.CreatePasswordParam
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class CreatePasswordRepositoryImpl @Inject constructor(
    private val createPasswordRemoteDS: CreatePasswordRemoteDS
) : BaseUserManagementRepository(), CreatePasswordRepository {

    /**
     * createPasswordRemoteDS.createPassword is called right away, so the password encryption runs
     * here, before the returned Single is subscribed.
     */
    override fun createPassword(param: CreatePasswordParam): Single<UserEntity> {
        return execute(
            createPasswordRemoteDS.createPassword(param),
            { it.toEntity() }
        )
    }
}
