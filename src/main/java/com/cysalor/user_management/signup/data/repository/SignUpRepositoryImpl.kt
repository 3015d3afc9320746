/*
 * Implements the domain sign-up repository: it gets the network call from SignUpRemoteDS and
 * passes it to the base repository's execute, together with the response-to-entity mapper and the
 * shared user-management error mappers.
 */
package com.cysalor.user_management.signup.data.repository

import com.cysalor.user_management.base.data.repository.BaseUserManagementRepository
import com.cysalor.user_management.signup.data.model.mappers.toEntity
import com.cysalor.user_management.signup.data.source.SignUpRemoteDS
import com.cysalor.user_management.signup.domain.entity.SignUpEntity
import com.cysalor.user_management.signup.domain.entity.SignUpParam
import com.cysalor.user_management.signup.domain.repository.SignUpRepository

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

class SignUpRepositoryImpl @Inject constructor(private val signUpRemoteDS: SignUpRemoteDS) : BaseUserManagementRepository(), SignUpRepository {
    override fun signUp(param: SignUpParam): Single<SignUpEntity> {
        // The remote Single is created as soon as signUp is called. The lambda turns each
        // SignUpResponse into a SignUpEntity through toEntity.
        return execute(signUpRemoteDS.signUp(param), {it.toEntity()}, getUserManagementErrorMappers())
    }
}
