/*
 * Serves phone verification status checks and OTP requests by combining the contract's current
 * user, language and app name with calls to the remote data source. Both public methods build a
 * Single of a raw response and pass it, with a toEntity mapper, to the base class's execute. A
 * status check can be answered locally for a user whose isVerified flag is set. An OTP request
 * reaches the remote source once the user and language Singles have both succeeded.
 */
package com.cysalor.user_settings.modules.phone_verification.core.data.repository

import com.cysalor.rx.core.extension.flatMapIf
import com.cysalor.user_settings.base.repository.BaseUserSettingsRepository
import com.cysalor.user_settings.modules.phone_verification.core.contract.PhoneVerificationContract
import com.cysalor.user_settings.modules.phone_verification.core.data.model.CheckStatusData
import com.cysalor.user_settings.modules.phone_verification.core.data.model.CheckStatusResponse
import com.cysalor.user_settings.modules.phone_verification.core.data.model.RequestOtpResponse
import com.cysalor.user_settings.modules.phone_verification.core.data.model.mapper.toEntity
import com.cysalor.user_settings.modules.phone_verification.core.data.model.param.CheckStatusParam
import com.cysalor.user_settings.modules.phone_verification.core.data.model.param.RequestOtpParam
import com.cysalor.user_settings.modules.phone_verification.core.data.source.PhoneVerificationRemoteDs
import com.cysalor.user_settings.modules.phone_verification.core.domain.entity.CheckStatusEntity
import com.cysalor.user_settings.modules.phone_verification.core.domain.entity.PhoneUserStatus
import com.cysalor.user_settings.modules.phone_verification.core.domain.entity.RequestOtpEntity
import com.cysalor.user_settings.modules.phone_verification.core.domain.repository.PhoneVerificationRepository
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class PhoneVerificationRepositoryImpl @Inject constructor(
    private val phoneVerificationRemoteDs: PhoneVerificationRemoteDs,
    private val phoneVerificationContract: PhoneVerificationContract
) : BaseUserSettingsRepository(), PhoneVerificationRepository {

    override fun checkStatus(): Single<CheckStatusEntity> {
        // The response Single comes from checkStatusRequest and is passed to execute along with a
        // mapper from CheckStatusResponse to CheckStatusEntity.
        return execute(checkStatusRequest(), { checkStatusResponse ->
            checkStatusResponse.toEntity()
        })
    }

    private fun checkStatusRequest(): Single<CheckStatusResponse> {
        // flatMapIf receives the user Single, a predicate on the user's isVerified flag, a lambda
        // returning a locally built response, and a lambda that queries the remote source with the
        // user's id and the app name.
        return phoneVerificationContract.usersData.flatMapIf(
            { user ->
                user.isVerified
            },
            {
                // Builds a CheckStatusResponse locally with the Verified status, 0 and null, so
                // this branch emits without calling PhoneVerificationRemoteDs.
                Single.just(
                    CheckStatusResponse(
                        CheckStatusData(
                            PhoneUserStatus.Verified.status,
                            0,
                            null
                        )
                    )
                )
            },
            { removeOtpPrams ->
                phoneVerificationRemoteDs.checkStatus(
                    CheckStatusParam(
                        removeOtpPrams.id,
                        phoneVerificationContract.appName
                    )
                )
            })
    }

    override fun requestOtp(phoneNumber: String): Single<RequestOtpEntity> {
        // The lambda receives the RequestOtpResponse from otpRequest, and toEntity maps it to a
        // RequestOtpEntity.
        return execute(otpRequest(phoneNumber), { checkStatusResponse ->
            checkStatusResponse.toEntity()
        })
    }


    private fun otpRequest(phoneNumber: String): Single<RequestOtpResponse> {
        // Runs the user Single, then the language Single, then the remote call, so an error from
        // either earlier Single ends the chain before any OTP request is sent; appName is read
        // directly from the contract.
        return phoneVerificationContract.usersData.flatMap { user ->
            phoneVerificationContract.language.flatMap { language ->
                phoneVerificationRemoteDs.requestOtp(
                    RequestOtpParam(
                        userId = user.id,
                        requester = phoneVerificationContract.appName,
                        mobileNumber = phoneNumber,
                        lang = language
                    )
                )
            }
        }
    }
}
