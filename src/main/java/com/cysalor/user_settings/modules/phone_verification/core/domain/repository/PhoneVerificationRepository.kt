/*
 * Declares the phone-verification data contract as RxJava Singles: one reports the current status,
 * the other requests an OTP for a given phone number.
 */
package com.cysalor.user_settings.modules.phone_verification.core.domain.repository

import com.cysalor.user_settings.modules.phone_verification.core.domain.entity.CheckStatusEntity
import com.cysalor.user_settings.modules.phone_verification.core.domain.entity.RequestOtpEntity

import io.reactivex.rxjava3.core.Single

interface PhoneVerificationRepository {

    fun checkStatus(): Single<CheckStatusEntity>

    fun requestOtp(phoneNumber: String): Single<RequestOtpEntity>

}
