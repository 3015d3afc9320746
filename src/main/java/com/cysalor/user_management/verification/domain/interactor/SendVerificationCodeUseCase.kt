/*
 * Sends an email verification code by passing the address straight to VerificationRepository and
 * returning its Single of VerificationCodeEntity unchanged.
 */
package com.cysalor.user_management.verification.domain.interactor

import com.cysalor.rx.base.domain.interactor.SingleUseCase
import com.cysalor.user_management.verification.domain.entity.VerificationCodeEntity
import com.cysalor.user_management.verification.domain.repository.VerificationRepository

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

class SendVerificationCodeUseCase @Inject constructor(
    private val repository: VerificationRepository
) : SingleUseCase<String, VerificationCodeEntity>() {
    /**
     * params is the email address; nothing is checked here, so empty or malformed input reaches
     * the repository as is.
     */
    override operator fun invoke(params: String): Single<VerificationCodeEntity> {
        return repository.sendEmailVerificationCode(params)
    }
}
