package com.cysalor.user_settings.modules.phone_verification.core.domain.entity

/**
 * getStatus compares these strings case-sensitively; NEW is lowercase while the others are
 * capitalised.
 */
enum class PhoneUserStatus(val status: String) {
    //set default case is new
    NEW("new"), InProcess("InProcess"), Verified("Verified")
}
