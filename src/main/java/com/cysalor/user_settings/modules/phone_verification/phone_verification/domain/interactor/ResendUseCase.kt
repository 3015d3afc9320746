/*
 * Requests a fresh OTP by passing its string argument unchanged to
 * PhoneVerificationRepository.requestOtp and returning that Single of RequestOtpEntity.
 */
package com.cysalor.user_settings.modules.phone_verification.phone_verification.domain.interactor

import com.cysalor.rx.base.domain.interactor.SingleUseCase
import com.cysalor.user_settings.modules.phone_verification.core.domain.entity.RequestOtpEntity
import com.cysalor.user_settings.modules.phone_verification.core.domain.repository.PhoneVerificationRepository

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

class ResendUseCase @Inject constructor(
    private val repository: PhoneVerificationRepository
) : SingleUseCase<String, RequestOtpEntity>() {
    /**
     * Nothing is validated or retried here, so any error from the repository's Single reaches the
     * subscriber as is.
     */
    override operator fun invoke(params: String): Single<RequestOtpEntity> {
        return repository.requestOtp(params)
    }
}
