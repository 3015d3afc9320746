/*
 * Domain result of a status check: user status, duration, optional mobile number.
 */
package com.cysalor.user_settings.modules.phone_verification.core.domain.entity

data class CheckStatusEntity(
    val userStatus: PhoneUserStatus,
    val duration: Long,
    val mobileNumber: String?
)
