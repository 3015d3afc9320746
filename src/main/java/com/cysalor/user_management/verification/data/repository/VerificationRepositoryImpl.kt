/*
 * Connects the verification domain contract to the remote data source, wrapping each remote stream
 * with the base repository's execute helper and the shared user-management error mappers.
 */
package com.cysalor.user_management.verification.data.repository

import com.cysalor.user_management.base.data.repository.BaseUserManagementRepository
import com.cysalor.user_management.verification.data.model.mapper.toEntity
import com.cysalor.user_management.verification.data.source.VerificationRemoteDS
import com.cysalor.user_management.verification.domain.entity.VerificationCodeEntity
import com.cysalor.user_management.verification.domain.entity.VerifyParam
import com.cysalor.user_management.verification.domain.repository.VerificationRepository

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

class VerificationRepositoryImpl @Inject constructor(
    private val remoteRemoteDS: VerificationRemoteDS
) : BaseUserManagementRepository(), VerificationRepository {
    /**
     * The remote Completable goes straight through, with no mapping step because it carries no
     * result.
     */
    override fun verifyCode(param: VerifyParam): Completable =
        execute(remoteRemoteDS.verifyCode(param), getUserManagementErrorMappers())

    /**
     * The extra lambda maps the network model to VerificationCodeEntity before it reaches the
     * domain layer.
     */
    override fun sendEmailVerificationCode(email: String): Single<VerificationCodeEntity> =
        execute(remoteRemoteDS.sendEmailVerificationCode(email), {
                it.toEntity()
            }, getUserManagementErrorMappers())
}
