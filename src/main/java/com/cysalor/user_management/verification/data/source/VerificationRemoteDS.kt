/*
 * Builds the two verification requests on top of the shared user-management remote source, which
 * takes a path name and a string parameter map.
 */
package com.cysalor.user_management.verification.data.source

import com.google.gson.reflect.TypeToken
import com.cysalor.user_management.base.data.source.BaseUserManagementRemoteDS
import com.cysalor.user_management.verification.data.model.ReSendEmailVerificationCode
import com.cysalor.user_management.verification.domain.entity.VerifyParam

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

class VerificationRemoteDS @Inject constructor(
    private val sourceBase: BaseUserManagementRemoteDS
) {

    /**
     * Only email and code are sent; the expirationDate in VerifyParam is ignored here.
     */
    fun verifyCode(verifyParams: VerifyParam): Completable =
        sourceBase.get(
            path = "ValidateConfirmationCode",
            params = getVerifyCodeParams(verifyParams)
        )

    /**
     * The keys must match the names the endpoint expects, so renaming them breaks the call.
     */
    private fun getVerifyCodeParams(verifyParams: VerifyParam): Map<String, String> =
        mutableMapOf<String, String>().apply {
            put("email", verifyParams.email)
            put("sixDigitCode", verifyParams.verificationCode)
        }

    fun sendEmailVerificationCode(email: String): Single<ReSendEmailVerificationCode> =
        sourceBase.get(
            path = "SendEmailConfirmationCode",
            params = getEmailVerificationCodeParams(email),
            resultType = object : TypeToken<ReSendEmailVerificationCode>() {}.type
        )


    /**
     * The map holds a single entry, the email address.
     */
    private fun getEmailVerificationCodeParams(email: String): Map<String, String> =
        mutableMapOf<String, String>().apply {
            put("email", email)
        }
}
