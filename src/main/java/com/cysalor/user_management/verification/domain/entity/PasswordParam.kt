/*
 * Parcelable email and source pair, so it can be passed through Android Bundles.
 */
package com.cysalor.user_management.verification.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PasswordParam(
    val source: String,
    val email: String
) : Parcelable
