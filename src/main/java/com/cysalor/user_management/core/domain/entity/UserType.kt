package com.cysalor.user_management.core.domain.entity

/**
 * Account type sent by the APIs in `userType`; [REGULAR] is a member account.
 */
enum class UserType(val type: String) {
    REGULAR("Regular"),
    UNKNOWN("");
}

/**
 * The match ignores case, so "regular" gives REGULAR. UNKNOWN is only the fallback, used for null
 * and for any text that does not match.
 */
fun String?.getUserType(): UserType =
    UserType.values().firstOrNull { it != UserType.UNKNOWN && it.type.equals(this, ignoreCase = true) }
        ?: UserType.UNKNOWN
