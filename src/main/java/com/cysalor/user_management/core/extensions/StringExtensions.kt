/*
 * Checks a string against the platform email pattern; empty strings fail.
 */
package com.cysalor.user_management.core.extensions

import android.text.TextUtils
import android.util.Patterns

fun String.isEmail() = !TextUtils.isEmpty(this) && Patterns.EMAIL_ADDRESS.matcher(this).matches()
