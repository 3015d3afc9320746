/*
 * Checks an entered OTP string through OtpVerificationRepository and returns a Completable that
 * completes on success or emits the error.
 */
package com.cysalor.user_settings.modules.phone_verification.phone_verification.domain.interactor

import com.cysalor.rx.base.domain.interactor.CompletableUseCase
import com.cysalor.user_settings.modules.phone_verification.phone_verification.domain.repository.OtpVerificationRepository

import io.reactivex.rxjava3.core.Completable

import javax.inject.Inject

class VerifyOtpUseCase @Inject constructor(
    private val repository: OtpVerificationRepository
) : CompletableUseCase<String>() {
    /**
     * The code is forwarded as given, with no trimming or length check first.
     */
    override operator fun invoke(params: String): Completable {
        return repository.verifyOtp(params)
    }
}
