/*
 * Checks a verification code by forwarding the VerifyParam to VerificationRepository.verifyCode
 * and returning its Completable, so callers get only completion or an error, never a value.
 */
package com.cysalor.user_management.verification.domain.interactor

import com.cysalor.rx.base.domain.interactor.CompletableUseCase
import com.cysalor.user_management.verification.domain.entity.VerifyParam
import com.cysalor.user_management.verification.domain.repository.VerificationRepository

import io.reactivex.rxjava3.core.Completable

import javax.inject.Inject

class ValidateVerificationCodeUseCase @Inject constructor(
    private val repository: VerificationRepository
) : CompletableUseCase<VerifyParam>() {
    /**
     * No validation or retry happens here; any error from the repository passes through to the
     * subscriber.
     */
    override operator fun invoke(params: VerifyParam): Completable {
        return repository.verifyCode(params)
    }
}
