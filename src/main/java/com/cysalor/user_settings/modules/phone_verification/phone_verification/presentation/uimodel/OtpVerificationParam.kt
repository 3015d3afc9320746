/*
 * Parcelable phone number and Long duration, so it can be stored in an Android Bundle.
 */
package com.cysalor.user_settings.modules.phone_verification.phone_verification.presentation.uimodel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OtpVerificationParam(val phoneNumber: String, val duration: Long): Parcelable
