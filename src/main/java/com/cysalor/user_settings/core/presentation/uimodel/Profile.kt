/*
 * Holds the user's profile for display; the names and email may be null, but fullName may not.
 */
package com.cysalor.user_settings.core.presentation.uimodel

data class Profile(val firstName: String?, val lastName: String?,val fullName : String, val email : String?,
                   val isChangePasswordAllowed : Boolean,
                   )
