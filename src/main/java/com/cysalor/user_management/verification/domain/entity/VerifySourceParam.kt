/*
 * Parcelable email, source and expiration date, with no code, for passing between Android
 * components.
 */
package com.cysalor.user_management.verification.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class VerifySourceParam(
    val source: String,
    val email: String,
    val expirationDate: String
) : Parcelable
