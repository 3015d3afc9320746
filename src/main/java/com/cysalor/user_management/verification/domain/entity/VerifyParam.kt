/*
 * Parcelable input for code verification; only email and code reach the request.
 */
package com.cysalor.user_management.verification.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class VerifyParam(
    val email: String,
    val verificationCode: String,
    val expirationDate: String
) : Parcelable
