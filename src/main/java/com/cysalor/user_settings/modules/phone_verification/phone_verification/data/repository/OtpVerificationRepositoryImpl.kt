/*
 * Verifies an OTP for the current user and then reports the verified number back to the contract.
 * verifyOtp wraps the request in the base class's execute, together with a map from error codes to
 * exceptions. The request first reads the user data from the contract. It then sends the user's
 * id, the contract's appName as requester and the OTP to the remote source. Finally it passes the
 * mobile number from the response to the contract.
 */
package com.cysalor.user_settings.modules.phone_verification.phone_verification.data.repository

import com.cysalor.user_settings.base.repository.BaseUserSettingsRepository
import com.cysalor.user_settings.modules.phone_verification.core.contract.PhoneVerificationContract
import com.cysalor.user_settings.modules.phone_verification.phone_verification.data.model.param.VerifyOtpParam
import com.cysalor.user_settings.modules.phone_verification.phone_verification.data.source.OtpVerificationRemoteDs
import com.cysalor.user_settings.modules.phone_verification.phone_verification.domain.exception.InvalidOtpException
import com.cysalor.user_settings.modules.phone_verification.phone_verification.domain.repository.OtpVerificationRepository
import io.reactivex.rxjava3.core.Completable
import javax.inject.Inject

internal class OtpVerificationRepositoryImpl @Inject constructor(
    private val otpVerificationRemoteDs: OtpVerificationRemoteDs,
    private val phoneVerificationContract: PhoneVerificationContract
) : BaseUserSettingsRepository(), OtpVerificationRepository {
    override fun verifyOtp(otp: String): Completable {
        // Error code 7 is reported as an invalid OTP
        return execute(verifyOtpRequest(otp), mapOf(7 to InvalidOtpException))
    }

    private fun verifyOtpRequest(otp: String): Completable {
        return phoneVerificationContract.usersData.flatMapCompletable { userData ->
            otpVerificationRemoteDs.verifyOtp(
                VerifyOtpParam(
                    userData.id,
                    phoneVerificationContract.appName,
                    otp
                )
            ).flatMapCompletable {
                // A failure while reporting the verified number is swallowed, so the result still
                // completes once the server has accepted the OTP.
                phoneVerificationContract.onPhoneNumberVerified(it.verifyOtpData.mobileNumber)
                    .onErrorComplete()
            }
        }
    }
}
