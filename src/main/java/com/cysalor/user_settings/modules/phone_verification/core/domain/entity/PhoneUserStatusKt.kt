/*
 * Maps a raw status string to PhoneUserStatus by exact, case-sensitive match; anything else, such
 * as "verified", becomes NEW.
 */
@file:JvmName("PhoneUserStatusKt")

package com.cysalor.user_settings.modules.phone_verification.core.domain.entity

fun String.getStatus(): PhoneUserStatus = when {
    this == PhoneUserStatus.NEW.status -> PhoneUserStatus.NEW
    this == PhoneUserStatus.InProcess.status -> PhoneUserStatus.InProcess
    this == PhoneUserStatus.Verified.status -> PhoneUserStatus.Verified
    else -> PhoneUserStatus.NEW
}
