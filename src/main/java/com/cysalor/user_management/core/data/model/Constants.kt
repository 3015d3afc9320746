/*
 * Source markers for signup and forgot flows, each equal to its name.
 */
package com.cysalor.user_management.core.data.model

const val SIGNUP_SOURCE = "SIGNUP_SOURCE"
const val FORGOT_SOURCE = "FORGOT_SOURCE"
