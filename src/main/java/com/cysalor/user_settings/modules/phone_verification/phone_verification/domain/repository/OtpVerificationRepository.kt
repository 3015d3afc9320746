/*
 * Contract for checking an OTP, with success or failure signalled through a Completable.
 */
package com.cysalor.user_settings.modules.phone_verification.phone_verification.domain.repository

import io.reactivex.rxjava3.core.Completable

interface OtpVerificationRepository {
    fun verifyOtp(otp: String): Completable
}
