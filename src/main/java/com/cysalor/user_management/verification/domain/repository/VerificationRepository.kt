/*
 * Data source contract behind both use cases: one call sends a code to an email and emits its
 * entity, the other verifies a VerifyParam without emitting a value.
 */
package com.cysalor.user_management.verification.domain.repository

import com.cysalor.user_management.verification.domain.entity.VerificationCodeEntity
import com.cysalor.user_management.verification.domain.entity.VerifyParam

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

interface VerificationRepository {
    fun sendEmailVerificationCode(email: String): Single<VerificationCodeEntity>
    fun verifyCode(param: VerifyParam): Completable
}
