/*
 * Unwraps an OTP request response into a RequestOtpEntity.
 */
package com.cysalor.user_settings.modules.phone_verification.core.data.model.mapper

import com.cysalor.user_settings.modules.phone_verification.core.data.model.RequestOtpResponse
import com.cysalor.user_settings.modules.phone_verification.core.domain.entity.RequestOtpEntity

fun RequestOtpResponse.toEntity(): RequestOtpEntity {
    // The arguments are positional, so mobileNumber then duration must match the order of the
    // entity constructor's parameters.
    return RequestOtpEntity(
        requestOtpData.mobileNumber,
        requestOtpData.duration,
    )
}
